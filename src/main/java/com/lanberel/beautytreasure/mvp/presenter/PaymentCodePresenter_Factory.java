/*
 * Dagger factory for PaymentCodePresenter. get() asks the provider for a DataManager, passes it to
 * the constructor, and then runs the members injector on the new object, so every call returns a
 * separate presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCodePresenter_Factory implements Factory<PaymentCodePresenter> {
  private final MembersInjector<PaymentCodePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PaymentCodePresenter_Factory(MembersInjector<PaymentCodePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentCodePresenter get() {
    PaymentCodePresenter presenter = new PaymentCodePresenter(dataManagerProvider.get());
    // This runs second because it injects into an instance that must already exist.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PaymentCodePresenter> create(MembersInjector<PaymentCodePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PaymentCodePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
