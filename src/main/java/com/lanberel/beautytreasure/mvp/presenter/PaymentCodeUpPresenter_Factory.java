/*
 * Dagger factory for PaymentCodeUpPresenter, holding a DataManager provider and a members
 * injector. Each get() call constructs a fresh presenter with a DataManager taken from the
 * provider and then completes member injection on that instance.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCodeUpPresenter_Factory implements Factory<PaymentCodeUpPresenter> {
  private final MembersInjector<PaymentCodeUpPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PaymentCodeUpPresenter_Factory(MembersInjector<PaymentCodeUpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentCodeUpPresenter get() {
    PaymentCodeUpPresenter presenter = new PaymentCodeUpPresenter(dataManagerProvider.get());
    // Member injection is applied to the finished object, after constructor injection has taken
    // place.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PaymentCodeUpPresenter> create(MembersInjector<PaymentCodeUpPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PaymentCodeUpPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
