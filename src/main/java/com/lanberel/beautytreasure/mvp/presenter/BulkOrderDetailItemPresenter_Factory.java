/*
 * Hands BulkOrderDetailItemPresenter objects to Dagger: get() constructs the presenter with the
 * DataManager from its provider, then passes it to the members injector. create() builds a factory
 * from those two dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkOrderDetailItemPresenter_Factory implements Factory<BulkOrderDetailItemPresenter> {
  private final MembersInjector<BulkOrderDetailItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BulkOrderDetailItemPresenter_Factory(
      MembersInjector<BulkOrderDetailItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BulkOrderDetailItemPresenter get() {
    // The order matters because injectMembers operates on an instance that already exists. No
    // instance is reused: each get() creates another presenter.
    BulkOrderDetailItemPresenter presenter = new BulkOrderDetailItemPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BulkOrderDetailItemPresenter> create(
      MembersInjector<BulkOrderDetailItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BulkOrderDetailItemPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
