/*
 * Builds CommodityItemPresenter objects for Dagger. get() asks dataManagerProvider for a
 * DataManager, passes it to the constructor, and then runs membersInjector on the new object
 * before returning it, so every call yields a fresh presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityItemPresenter_Factory implements Factory<CommodityItemPresenter> {
  private final MembersInjector<CommodityItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CommodityItemPresenter_Factory(
      MembersInjector<CommodityItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommodityItemPresenter get() {
    CommodityItemPresenter instance =
        new CommodityItemPresenter(dataManagerProvider.get());
    // Members are injected after construction, so any injected fields are already set before a
    // caller receives the presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommodityItemPresenter> create(
      MembersInjector<CommodityItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CommodityItemPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
