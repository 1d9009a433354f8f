/*
 * Supplies BankInfoPresenter instances to Dagger: get() builds a presenter from the DataManager
 * the provider returns, then runs the members injector on it. create() is the static way to wire
 * both dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankInfoPresenter_Factory implements Factory<BankInfoPresenter> {
  private final MembersInjector<BankInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BankInfoPresenter_Factory(
      MembersInjector<BankInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BankInfoPresenter get() {
    // The constructor must run before injectMembers, which needs a live instance. Each call builds
    // a new object, so two get() calls never return the same presenter.
    BankInfoPresenter presenter = new BankInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BankInfoPresenter> create(
      MembersInjector<BankInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BankInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
