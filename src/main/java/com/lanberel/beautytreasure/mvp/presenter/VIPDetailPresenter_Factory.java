/*
 * Produces VIPDetailPresenter instances. Each get() call takes a DataManager from the stored
 * provider, builds a presenter around it, and then lets the members injector complete it. Separate
 * calls return distinct objects, because nothing is cached here.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPDetailPresenter_Factory implements Factory<VIPDetailPresenter> {
  private final MembersInjector<VIPDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPDetailPresenter_Factory(
      MembersInjector<VIPDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPDetailPresenter get() {
    VIPDetailPresenter instance = new VIPDetailPresenter(dataManagerProvider.get());
    // Runs after construction. Members it fills are therefore unavailable inside the presenter's
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VIPDetailPresenter> create(
      MembersInjector<VIPDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
