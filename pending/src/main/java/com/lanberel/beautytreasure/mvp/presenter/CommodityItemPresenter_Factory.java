package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds the presenter with a DataManager from the provider, then runs member injection on it.
 */
public final class CommodityItemPresenter_Factory implements c<CommodityItemPresenter> {
  private final b<CommodityItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityItemPresenter_Factory(
      b<CommodityItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommodityItemPresenter get() {
    CommodityItemPresenter instance =
        new CommodityItemPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on any injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static c<CommodityItemPresenter> create(
      b<CommodityItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CommodityItemPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
