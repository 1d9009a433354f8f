/*
 * Builds FinancialWithdrawalInfoPresenter objects. get asks the provider for a DataManager,
 * constructs the presenter with it, and then applies the members injector so that field injection
 * follows constructor injection; the static create returns a factory that holds both dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialWithdrawalInfoPresenter_Factory
    implements Factory<FinancialWithdrawalInfoPresenter> {
  private final MembersInjector<FinancialWithdrawalInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialWithdrawalInfoPresenter_Factory(
      MembersInjector<FinancialWithdrawalInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialWithdrawalInfoPresenter get() {
    FinancialWithdrawalInfoPresenter presenter = new FinancialWithdrawalInfoPresenter(dataManagerProvider.get());
    // The members injector needs an existing object, so it runs after construction. Nothing is
    // cached here, so each call yields a fresh presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialWithdrawalInfoPresenter> create(
      MembersInjector<FinancialWithdrawalInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialWithdrawalInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
