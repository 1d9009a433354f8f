/*
 * Produces FinancialSetSecurityPresneter instances for injection. get resolves a DataManager
 * through the provider, constructs the presenter with it, and then has the members injector fill
 * any injected fields; the static create returns a new factory holding both dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialSetSecurityPresneter_Factory
    implements Factory<FinancialSetSecurityPresneter> {
  private final MembersInjector<FinancialSetSecurityPresneter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialSetSecurityPresneter_Factory(
      MembersInjector<FinancialSetSecurityPresneter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialSetSecurityPresneter get() {
    FinancialSetSecurityPresneter presneter = new FinancialSetSecurityPresneter(dataManagerProvider.get());
    // Runs only after construction, on the new object. Each get call returns its own instance, and
    // the factory stores no presenter.
    membersInjector.injectMembers(presneter);
    return presneter;
  }

  public static Factory<FinancialSetSecurityPresneter> create(
      MembersInjector<FinancialSetSecurityPresneter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialSetSecurityPresneter_Factory(membersInjector, dataManagerProvider);
  }
}
