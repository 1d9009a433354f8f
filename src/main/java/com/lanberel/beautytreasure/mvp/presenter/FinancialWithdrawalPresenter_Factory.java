/*
 * Produces FinancialWithdrawalPresenter instances. On each get a DataManager comes from the
 * provider and goes to the constructor, and the members injector then sets any remaining injected
 * fields; create is the static entry point that builds this factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialWithdrawalPresenter_Factory
    implements Factory<FinancialWithdrawalPresenter> {
  private final MembersInjector<FinancialWithdrawalPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialWithdrawalPresenter_Factory(
      MembersInjector<FinancialWithdrawalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialWithdrawalPresenter get() {
    FinancialWithdrawalPresenter presenter = new FinancialWithdrawalPresenter(dataManagerProvider.get());
    // This step runs after construction and works on the new object. A separate presenter is
    // returned on every call.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialWithdrawalPresenter> create(
      MembersInjector<FinancialWithdrawalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialWithdrawalPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
