/*
 * Dagger factory for RegisterInfoPresenter. get() builds the presenter with the DataManager taken
 * from mDataManagerProvider, then lets the members injector complete it. The static create() pairs
 * a members injector with that provider to build a new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterInfoPresenter_Factory implements Factory<RegisterInfoPresenter> {
  private final MembersInjector<RegisterInfoPresenter> registerInfoPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RegisterInfoPresenter_Factory(
      MembersInjector<RegisterInfoPresenter> registerInfoPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.registerInfoPresenterMembersInjector = registerInfoPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegisterInfoPresenter get() {
    // The provider is asked once per get() call. Member injection follows construction because it
    // needs the instance, and every call returns a newly built presenter.
    RegisterInfoPresenter presenter = new RegisterInfoPresenter(mDataManagerProvider.get());
    registerInfoPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RegisterInfoPresenter> create(
      MembersInjector<RegisterInfoPresenter> registerInfoPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RegisterInfoPresenter_Factory(
        registerInfoPresenterMembersInjector, mDataManagerProvider);
  }
}
