/*
 * Creates InventoryCheckPresenter objects on demand for Dagger, using a stored DataManager
 * provider and a stored members injector. Each get() call constructs a new presenter rather than
 * reusing one.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryCheckPresenter_Factory implements Factory<InventoryCheckPresenter> {
  private final MembersInjector<InventoryCheckPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public InventoryCheckPresenter_Factory(
      MembersInjector<InventoryCheckPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InventoryCheckPresenter get() {
    InventoryCheckPresenter instance = new InventoryCheckPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor has received its DataManager, so injected
    // fields are set on a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InventoryCheckPresenter> create(
      MembersInjector<InventoryCheckPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InventoryCheckPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
