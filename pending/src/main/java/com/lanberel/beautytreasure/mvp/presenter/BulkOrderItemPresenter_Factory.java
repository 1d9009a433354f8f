package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Factory that builds a new BulkOrderItemPresenter on every get() call.
 */
public final class BulkOrderItemPresenter_Factory implements c<BulkOrderItemPresenter> {
  private final b<BulkOrderItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BulkOrderItemPresenter_Factory(
      b<BulkOrderItemPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BulkOrderItemPresenter get() {
    // Construction comes first so injected members are set on a complete instance.
    BulkOrderItemPresenter presenter = new BulkOrderItemPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static c<BulkOrderItemPresenter> create(
      b<BulkOrderItemPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BulkOrderItemPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
