/*
 * Produces InventoryListPresenter instances for Dagger by combining a DataManager provider with a
 * members injector, both stored at construction and never replaced.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryListPresenter_Factory implements Factory<InventoryListPresenter> {
  private final MembersInjector<InventoryListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InventoryListPresenter_Factory(
      MembersInjector<InventoryListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor injection comes first, with a fresh DataManager lookup, and member injection
   * follows on the finished object. A new presenter is returned each time.
   */
  @Override
  public InventoryListPresenter get() {
    InventoryListPresenter instance = new InventoryListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InventoryListPresenter> create(
      MembersInjector<InventoryListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InventoryListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
