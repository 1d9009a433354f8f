/*
 * Makes QuickPaymentCodePresenter instances for the injector. get constructs one with the
 * DataManager the provider currently returns, then passes it to the members injector to fill
 * remaining injected members. The static create method wraps a given injector and provider in a
 * new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickPaymentCodePresenter_Factory implements Factory<QuickPaymentCodePresenter> {
  private final MembersInjector<QuickPaymentCodePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickPaymentCodePresenter_Factory(MembersInjector<QuickPaymentCodePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickPaymentCodePresenter get() {
    // A fresh presenter is returned per get; nothing here caches or reuses one.
    QuickPaymentCodePresenter presenter = new QuickPaymentCodePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickPaymentCodePresenter> create(
      MembersInjector<QuickPaymentCodePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickPaymentCodePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
