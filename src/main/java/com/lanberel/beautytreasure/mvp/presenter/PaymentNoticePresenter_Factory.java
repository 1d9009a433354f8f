/*
 * Dagger factory that supplies PaymentNoticePresenter. get() first builds the presenter with a
 * DataManager obtained from the provider and then hands it to the members injector, so the order
 * is constructor injection followed by member injection, with one new instance per call.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentNoticePresenter_Factory implements Factory<PaymentNoticePresenter> {
  private final MembersInjector<PaymentNoticePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PaymentNoticePresenter_Factory(MembersInjector<PaymentNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentNoticePresenter get() {
    PaymentNoticePresenter presenter = new PaymentNoticePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PaymentNoticePresenter> create(MembersInjector<PaymentNoticePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PaymentNoticePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
