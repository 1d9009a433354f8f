/*
 * Creates OrderDetailsPresenter objects for Dagger. get() takes a DataManager from the provider,
 * passes it to the constructor, and then applies member injection before returning. The factory
 * holds only the injector and the provider, so each get() builds a new presenter, and create()
 * simply wraps the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrderDetailsPresenter_Factory(
      MembersInjector<OrderDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    OrderDetailsPresenter presenter = new OrderDetailsPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor returns, so injected members are not set
    // during construction.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OrderDetailsPresenter> create(
      MembersInjector<OrderDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
