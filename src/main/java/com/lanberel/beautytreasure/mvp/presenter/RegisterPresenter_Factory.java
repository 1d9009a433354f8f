/*
 * Dagger factory for RegisterPresenter. get() passes the DataManager from mDataManagerProvider
 * into the constructor, then runs the members injector on the new object. create() is the static
 * way to assemble a factory from those two dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Construction comes before injectMembers because member injection acts on an existing
    // instance. Nothing is cached, so repeated get() calls give separate presenters.
    RegisterPresenter presenter = new RegisterPresenter(mDataManagerProvider.get());
    registerPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, mDataManagerProvider);
  }
}
