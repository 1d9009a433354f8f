package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a fresh QuickPaymentOtherPresenter on every get().
 */
public final class QuickPaymentOtherPresenter_Factory implements c<QuickPaymentOtherPresenter> {
  private final b<QuickPaymentOtherPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickPaymentOtherPresenter_Factory(b<QuickPaymentOtherPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Field injection follows the constructor call and must keep that order.
   */
  @Override
  public QuickPaymentOtherPresenter get() {
    QuickPaymentOtherPresenter presenter = new QuickPaymentOtherPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static c<QuickPaymentOtherPresenter> create(
      b<QuickPaymentOtherPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickPaymentOtherPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
