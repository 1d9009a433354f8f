/*
 * Supplies CommodityManagementPresenter objects to Dagger. Each get() call pulls a DataManager
 * from dataManagerProvider, constructs a new presenter with it, and applies membersInjector before
 * handing the presenter out.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityManagementPresenter_Factory implements Factory<CommodityManagementPresenter> {
  private final MembersInjector<CommodityManagementPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityManagementPresenter_Factory(
      MembersInjector<CommodityManagementPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommodityManagementPresenter get() {
    // Construction must come first because the DataManager is a constructor argument, and member
    // injection needs an existing object.
    CommodityManagementPresenter instance =
        new CommodityManagementPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static shortcut that only wraps the constructor with the same two arguments.
   */
  public static Factory<CommodityManagementPresenter> create(
      MembersInjector<CommodityManagementPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CommodityManagementPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
