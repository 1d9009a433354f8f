/*
 * Dagger factory for InventoryInfoPresenter. get() constructs the presenter with a DataManager
 * taken from the provider, then hands it to the members injector before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryInfoPresenter_Factory implements Factory<InventoryInfoPresenter> {
  private final MembersInjector<InventoryInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InventoryInfoPresenter_Factory(
      MembersInjector<InventoryInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InventoryInfoPresenter get() {
    InventoryInfoPresenter instance = new InventoryInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor. The two arguments are stored as given and read on every
   * get() call, so each call yields a new presenter.
   */
  public static Factory<InventoryInfoPresenter> create(
      MembersInjector<InventoryInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InventoryInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
