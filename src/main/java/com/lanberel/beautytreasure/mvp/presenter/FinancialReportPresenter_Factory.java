/*
 * Builds FinancialReportPresenter objects. On each get a DataManager is pulled from the provider
 * and passed to the constructor, and the members injector then sets the remaining injected fields;
 * create only wraps the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialReportPresenter_Factory
    implements Factory<FinancialReportPresenter> {
  private final MembersInjector<FinancialReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialReportPresenter_Factory(
      MembersInjector<FinancialReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialReportPresenter get() {
    FinancialReportPresenter presenter = new FinancialReportPresenter(dataManagerProvider.get());
    // This must follow the constructor call because it works on the finished object. No caching
    // happens, so every call returns a new presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialReportPresenter> create(
      MembersInjector<FinancialReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
