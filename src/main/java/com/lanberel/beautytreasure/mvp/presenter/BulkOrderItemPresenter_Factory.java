/*
 * Provides BulkOrderItemPresenter instances to Dagger: get() constructs one from the DataManager
 * the provider returns, then runs the members injector. create() wraps both dependencies in a new
 * factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkOrderItemPresenter_Factory implements Factory<BulkOrderItemPresenter> {
  private final MembersInjector<BulkOrderItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BulkOrderItemPresenter_Factory(
      MembersInjector<BulkOrderItemPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BulkOrderItemPresenter get() {
    // Member injection can only happen on a constructed object, hence this order. Every get()
    // returns a different presenter.
    BulkOrderItemPresenter presenter = new BulkOrderItemPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BulkOrderItemPresenter> create(
      MembersInjector<BulkOrderItemPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BulkOrderItemPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
