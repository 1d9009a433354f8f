/*
 * Produces OrderManagePresenter instances for Dagger. It takes a DataManager from the provider,
 * passes it to the constructor, and then applies member injection to the result. The factory keeps
 * no instance, so each get() call builds a new presenter, and create() is a static shortcut for
 * the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderManagePresenter_Factory implements Factory<OrderManagePresenter> {
  private final MembersInjector<OrderManagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OrderManagePresenter_Factory(
      MembersInjector<OrderManagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OrderManagePresenter get() {
    OrderManagePresenter presenter = new OrderManagePresenter(dataManagerProvider.get());
    // Injection happens after construction, so members it sets are unavailable inside the
    // constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OrderManagePresenter> create(
      MembersInjector<OrderManagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OrderManagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
