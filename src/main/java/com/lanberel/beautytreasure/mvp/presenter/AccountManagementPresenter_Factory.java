/*
 * Supplies AccountManagementPresenter objects to Dagger. On each get it asks the provider for a
 * DataManager, builds the presenter through its constructor, and then runs the members injector
 * over it. create exists as a static way to make the factory from the same injector and provider
 * pair.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementPresenter_Factory implements Factory<AccountManagementPresenter> {
  private final MembersInjector<AccountManagementPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AccountManagementPresenter_Factory(
      MembersInjector<AccountManagementPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountManagementPresenter get() {
    AccountManagementPresenter presenter = new AccountManagementPresenter(dataManagerProvider.get());
    // The instance must exist before members can be injected into it, so this line stays after
    // construction. Every call builds a separate presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AccountManagementPresenter> create(
      MembersInjector<AccountManagementPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AccountManagementPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
