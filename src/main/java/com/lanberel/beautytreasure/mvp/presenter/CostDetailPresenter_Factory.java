/*
 * Builds CostDetailPresenter objects for Dagger. get() constructs a presenter around a DataManager
 * from dataManagerProvider and runs membersInjector on it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostDetailPresenter_Factory implements Factory<CostDetailPresenter> {
  private final MembersInjector<CostDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CostDetailPresenter_Factory(
      MembersInjector<CostDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CostDetailPresenter get() {
    // A new presenter is built on every call, and members are injected only after the constructor
    // has stored the DataManager.
    CostDetailPresenter instance = new CostDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CostDetailPresenter> create(
      MembersInjector<CostDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CostDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
