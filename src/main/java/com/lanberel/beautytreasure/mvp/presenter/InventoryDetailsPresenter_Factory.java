/*
 * Supplies InventoryDetailsPresenter instances to Dagger from a DataManager provider and a members
 * injector, both held in final fields.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryDetailsPresenter_Factory
    implements Factory<InventoryDetailsPresenter> {
  private final MembersInjector<InventoryDetailsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InventoryDetailsPresenter_Factory(
      MembersInjector<InventoryDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call pulls a DataManager from the provider, constructs the presenter with it, applies
   * member injection, and returns the new object. The order matters because members can only be
   * injected into an existing instance.
   */
  @Override
  public InventoryDetailsPresenter get() {
    InventoryDetailsPresenter instance = new InventoryDetailsPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InventoryDetailsPresenter> create(
      MembersInjector<InventoryDetailsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InventoryDetailsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
