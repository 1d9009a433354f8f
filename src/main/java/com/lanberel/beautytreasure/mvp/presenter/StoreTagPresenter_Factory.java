/*
 * Builds StoreTagPresenter objects for Dagger. get() takes a DataManager from its provider,
 * creates a new presenter with it, and runs the members injector on it before returning. create is
 * a static helper that calls the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreTagPresenter_Factory implements Factory<StoreTagPresenter> {
  private final MembersInjector<StoreTagPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public StoreTagPresenter_Factory(MembersInjector<StoreTagPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreTagPresenter get() {
    // The instance must exist before injectMembers can fill it. Each get() call returns a new
    // presenter.
    StoreTagPresenter presenter = new StoreTagPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<StoreTagPresenter> create(
      MembersInjector<StoreTagPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new StoreTagPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
