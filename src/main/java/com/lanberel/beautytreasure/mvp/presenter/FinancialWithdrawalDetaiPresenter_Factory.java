/*
 * Supplies FinancialWithdrawalDetaiPresenter instances to the injection graph. Each get fetches a
 * DataManager from its provider, builds the presenter with it, and then runs the members injector
 * on the result; create wraps the constructor so callers can obtain the factory statically.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialWithdrawalDetaiPresenter_Factory
    implements Factory<FinancialWithdrawalDetaiPresenter> {
  private final MembersInjector<FinancialWithdrawalDetaiPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialWithdrawalDetaiPresenter_Factory(
      MembersInjector<FinancialWithdrawalDetaiPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialWithdrawalDetaiPresenter get() {
    FinancialWithdrawalDetaiPresenter presenter = new FinancialWithdrawalDetaiPresenter(dataManagerProvider.get());
    // This completes any injected fields after the constructor has run. The factory holds no
    // instance, so repeated get calls never share a presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialWithdrawalDetaiPresenter> create(
      MembersInjector<FinancialWithdrawalDetaiPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialWithdrawalDetaiPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
