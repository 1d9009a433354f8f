/*
 * Creates FinancialDealFlowPresenter objects for the injection graph. A DataManager is fetched
 * from the provider on each get call, handed to the constructor, and then the members injector
 * completes the object; create returns a new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialDealFlowPresenter_Factory
    implements Factory<FinancialDealFlowPresenter> {
  private final MembersInjector<FinancialDealFlowPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialDealFlowPresenter_Factory(
      MembersInjector<FinancialDealFlowPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialDealFlowPresenter get() {
    FinancialDealFlowPresenter presenter = new FinancialDealFlowPresenter(dataManagerProvider.get());
    // This fills any injected fields that the constructor does not take. No instance is reused, so
    // separate get calls give separate presenters.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialDealFlowPresenter> create(
      MembersInjector<FinancialDealFlowPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialDealFlowPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
