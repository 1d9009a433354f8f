package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a PaymentCodeUpPresenter from the DataManager provider and then injects its members, in
 * that order.
 */
public final class PaymentCodeUpPresenter_Factory implements c<PaymentCodeUpPresenter> {
  private final b<PaymentCodeUpPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PaymentCodeUpPresenter_Factory(b<PaymentCodeUpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentCodeUpPresenter get() {
    // The presenter is constructed first, so member injection always runs on a finished instance.
    PaymentCodeUpPresenter presenter = new PaymentCodeUpPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static c<PaymentCodeUpPresenter> create(b<PaymentCodeUpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PaymentCodeUpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
