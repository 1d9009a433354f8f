package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided DataManager, then runs member injection on the new
 * instance.
 */
public final class CreateCommodityPresenter_Factory implements c<CreateCommodityPresenter> {
  private final b<CreateCommodityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CreateCommodityPresenter_Factory(
      b<CreateCommodityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateCommodityPresenter get() {
    CreateCommodityPresenter instance =
        new CreateCommodityPresenter(dataManagerProvider.get());
    // Injection happens after construction, so injected fields are not set inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<CreateCommodityPresenter> create(
      b<CreateCommodityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CreateCommodityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
