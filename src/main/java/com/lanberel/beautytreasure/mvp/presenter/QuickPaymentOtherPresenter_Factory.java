/*
 * Builds QuickPaymentOtherPresenter objects for dependency injection. Every get draws a
 * DataManager from the provider, constructs the presenter with it, and then runs the members
 * injector on the result. create constructs a factory around the supplied injector and provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickPaymentOtherPresenter_Factory implements Factory<QuickPaymentOtherPresenter> {
  private final MembersInjector<QuickPaymentOtherPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickPaymentOtherPresenter_Factory(MembersInjector<QuickPaymentOtherPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickPaymentOtherPresenter get() {
    // The presenter must exist before injectMembers can reach its injectable fields or methods,
    // which fixes the order of these two steps.
    QuickPaymentOtherPresenter presenter = new QuickPaymentOtherPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickPaymentOtherPresenter> create(
      MembersInjector<QuickPaymentOtherPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickPaymentOtherPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
