/*
 * Creates FinancialVerifyPhonePresenter objects. get obtains a DataManager from the provider,
 * gives it to the constructor, and passes the new presenter to the members injector before
 * returning it; create is a static shortcut that builds this factory from the same two
 * dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialVerifyPhonePresenter_Factory
    implements Factory<FinancialVerifyPhonePresenter> {
  private final MembersInjector<FinancialVerifyPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialVerifyPhonePresenter_Factory(
      MembersInjector<FinancialVerifyPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialVerifyPhonePresenter get() {
    FinancialVerifyPhonePresenter presenter = new FinancialVerifyPhonePresenter(dataManagerProvider.get());
    // Field injection comes after constructor injection because it needs the instance. A separate
    // presenter is made on every call.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialVerifyPhonePresenter> create(
      MembersInjector<FinancialVerifyPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialVerifyPhonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
