/*
 * Builds MePresenter instances for injection. Each get() constructs a new presenter with a
 * DataManager from the provider, then runs the members injector on it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final MembersInjector<MePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MePresenter_Factory(
      MembersInjector<MePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Members are injected only after the constructor has run, and every call returns a distinct
   * presenter.
   */
  @Override
  public MePresenter get() {
    MePresenter instance = new MePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method equal to calling the constructor with the same injector and provider.
   */
  public static Factory<MePresenter> create(
      MembersInjector<MePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
