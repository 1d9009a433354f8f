/*
 * Builds VIPSelBgPresenter instances. For every get() call the provider is asked for a
 * DataManager, the presenter is constructed with it, and then the members injector finishes the
 * object. Presenters are never cached or shared.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPSelBgPresenter_Factory implements Factory<VIPSelBgPresenter> {
  private final MembersInjector<VIPSelBgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPSelBgPresenter_Factory(
      MembersInjector<VIPSelBgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPSelBgPresenter get() {
    VIPSelBgPresenter instance = new VIPSelBgPresenter(dataManagerProvider.get());
    // Must follow the constructor, because member injection acts on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VIPSelBgPresenter> create(
      MembersInjector<VIPSelBgPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPSelBgPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
