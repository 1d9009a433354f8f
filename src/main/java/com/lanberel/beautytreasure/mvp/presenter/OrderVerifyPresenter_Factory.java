/*
 * Produces OrderVerifyPresenter objects for Dagger. It obtains a DataManager from its provider,
 * constructs the presenter with it, and applies member injection before returning. Only the
 * injector and provider are held, so every get() builds a new presenter, and create() wraps the
 * constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderVerifyPresenter_Factory implements Factory<OrderVerifyPresenter> {
  private final MembersInjector<OrderVerifyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrderVerifyPresenter_Factory(
      MembersInjector<OrderVerifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderVerifyPresenter get() {
    OrderVerifyPresenter presenter = new OrderVerifyPresenter(dataManagerProvider.get());
    // Member injection follows construction, so injected members exist only after the constructor
    // has returned.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OrderVerifyPresenter> create(
      MembersInjector<OrderVerifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderVerifyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
