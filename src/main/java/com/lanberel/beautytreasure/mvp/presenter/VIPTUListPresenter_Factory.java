/*
 * Produces VIPTUListPresenter instances. get() fetches a DataManager from the provider, hands it
 * to the presenter's constructor, and then runs member injection before returning the result. No
 * presenter is stored, so calls never share one.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPTUListPresenter_Factory implements Factory<VIPTUListPresenter> {
  private final MembersInjector<VIPTUListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPTUListPresenter_Factory(
      MembersInjector<VIPTUListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPTUListPresenter get() {
    VIPTUListPresenter instance = new VIPTUListPresenter(dataManagerProvider.get());
    // Anything this injects is set only after the constructor has finished running.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VIPTUListPresenter> create(
      MembersInjector<VIPTUListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPTUListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
