package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a PaymentNoticePresenter from the DataManager provider and then injects its members, in
 * that order.
 */
public final class PaymentNoticePresenter_Factory implements c<PaymentNoticePresenter> {
  private final b<PaymentNoticePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PaymentNoticePresenter_Factory(b<PaymentNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentNoticePresenter get() {
    // The constructor dependency is resolved before member injection runs on the new instance.
    PaymentNoticePresenter presenter = new PaymentNoticePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static c<PaymentNoticePresenter> create(b<PaymentNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PaymentNoticePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
