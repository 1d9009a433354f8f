package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new CostDetailPresenter on every get() call and applies member injection after
 * construction.
 */
public final class CostDetailPresenter_Factory implements c<CostDetailPresenter> {
  private final b<CostDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CostDetailPresenter_Factory(
      b<CostDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CostDetailPresenter get() {
    CostDetailPresenter instance = new CostDetailPresenter(dataManagerProvider.get());
    // Runs after construction, so the constructor sees no injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<CostDetailPresenter> create(
      b<CostDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CostDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
