/*
 * Produces FinancialContactsPresenter instances. get combines constructor injection of a
 * DataManager, taken from its provider, with a later members-injector pass over the new object;
 * the static create only wraps the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialContactsPresenter_Factory
    implements Factory<FinancialContactsPresenter> {
  private final MembersInjector<FinancialContactsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialContactsPresenter_Factory(
      MembersInjector<FinancialContactsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialContactsPresenter get() {
    FinancialContactsPresenter presenter = new FinancialContactsPresenter(dataManagerProvider.get());
    // The order matters: the members injector needs an existing object, so it runs after the
    // constructor. A new presenter is made on every call.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialContactsPresenter> create(
      MembersInjector<FinancialContactsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialContactsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
