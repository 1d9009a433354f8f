package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new StoreManagePresenter on every get() call.
 */
public final class StoreManagePresenter_Factory implements Factory<StoreManagePresenter> {
  private final MembersInjector<StoreManagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public StoreManagePresenter_Factory(MembersInjector<StoreManagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreManagePresenter get() {
    // The DataManager provider is called each time, and each presenter gets that result.
    StoreManagePresenter presenter = new StoreManagePresenter(dataManagerProvider.get());
    // Member injection needs the instance, so it runs after construction.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wires the factory from its providers.
   */
  public static Factory<StoreManagePresenter> create(
      MembersInjector<StoreManagePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new StoreManagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
