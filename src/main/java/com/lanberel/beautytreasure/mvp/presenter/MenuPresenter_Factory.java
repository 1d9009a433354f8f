/*
 * Builds MenuPresenter instances for injection, using the constructor that takes a DataManager.
 * Members injection follows construction, and each call yields a separate presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final MembersInjector<MenuPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MenuPresenter_Factory(
      MembersInjector<MenuPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The provider is asked for a DataManager on every call, so whether presenters share one is up
   * to that provider's binding.
   */
  @Override
  public MenuPresenter get() {
    MenuPresenter instance = new MenuPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MenuPresenter> create(
      MembersInjector<MenuPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MenuPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
