/*
 * Supplies CreateCommodityPresenter objects to Dagger. get() pulls a DataManager from
 * dataManagerProvider, passes it to a new presenter, and applies membersInjector to the presenter
 * before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCommodityPresenter_Factory implements Factory<CreateCommodityPresenter> {
  private final MembersInjector<CreateCommodityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CreateCommodityPresenter_Factory(
      MembersInjector<CreateCommodityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateCommodityPresenter get() {
    CreateCommodityPresenter instance =
        new CreateCommodityPresenter(dataManagerProvider.get());
    // Running member injection after construction means injected fields are set before the
    // presenter leaves this method.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateCommodityPresenter> create(
      MembersInjector<CreateCommodityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CreateCommodityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
