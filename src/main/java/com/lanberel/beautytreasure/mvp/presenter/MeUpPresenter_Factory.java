/*
 * Builds MeUpPresenter instances for injection, using the constructor that takes a DataManager.
 * After construction it applies the members injector, so both forms of injection are done before
 * the instance is returned.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeUpPresenter_Factory implements Factory<MeUpPresenter> {
  private final MembersInjector<MeUpPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MeUpPresenter_Factory(
      MembersInjector<MeUpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A new presenter is created on each call. The provider is asked for a DataManager every time,
   * and any reuse depends on that provider.
   */
  @Override
  public MeUpPresenter get() {
    MeUpPresenter instance = new MeUpPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeUpPresenter> create(
      MembersInjector<MeUpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MeUpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
