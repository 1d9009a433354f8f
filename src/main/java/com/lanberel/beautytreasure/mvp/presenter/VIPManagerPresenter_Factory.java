/*
 * Makes VIPManagerPresenter objects. get() combines constructor injection, using a DataManager
 * pulled from the provider, with member injection on the finished instance. No instance is held
 * between calls, so every get() returns a new presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPManagerPresenter_Factory implements Factory<VIPManagerPresenter> {
  private final MembersInjector<VIPManagerPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPManagerPresenter_Factory(
      MembersInjector<VIPManagerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPManagerPresenter get() {
    VIPManagerPresenter instance = new VIPManagerPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only forwards both arguments to the constructor and returns the result typed as Factory.
   */
  public static Factory<VIPManagerPresenter> create(
      MembersInjector<VIPManagerPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPManagerPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
