/*
 * Supplies FinancialDetailPresenter instances. get takes the DataManager from its provider, builds
 * the presenter through the constructor, and then applies the members injector before returning
 * it; create is a static form of the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialDetailPresenter_Factory
    implements Factory<FinancialDetailPresenter> {
  private final MembersInjector<FinancialDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialDetailPresenter_Factory(
      MembersInjector<FinancialDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialDetailPresenter get() {
    FinancialDetailPresenter presenter = new FinancialDetailPresenter(dataManagerProvider.get());
    // Applied after construction so the presenter already exists. This factory keeps no instance,
    // so each call yields a fresh presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialDetailPresenter> create(
      MembersInjector<FinancialDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
