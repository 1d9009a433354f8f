/*
 * Builds LoginPresenter instances for the dependency graph. get takes a DataManager from its
 * provider, constructs the presenter with it, and then runs the members injector on it. Every call
 * returns a new instance.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter presenter = new LoginPresenter(dataManagerProvider.get());
    // The order matters: the constructor receives DataManager, and other injected members are set
    // only afterwards.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
