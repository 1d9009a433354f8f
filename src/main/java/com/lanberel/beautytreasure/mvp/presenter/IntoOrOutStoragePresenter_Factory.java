/*
 * Builds IntoOrOutStoragePresenter instances for Dagger. Each get() asks the DataManager provider
 * for a value, runs the injectable constructor with it, and then lets the members injector fill
 * any injected fields before returning the new object.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoOrOutStoragePresenter_Factory implements Factory<IntoOrOutStoragePresenter> {
  private final MembersInjector<IntoOrOutStoragePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public IntoOrOutStoragePresenter_Factory(
      MembersInjector<IntoOrOutStoragePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IntoOrOutStoragePresenter get() {
    IntoOrOutStoragePresenter instance = new IntoOrOutStoragePresenter(dataManagerProvider.get());
    // Runs after construction because field injection needs an existing instance. Every get()
    // returns a fresh presenter, never a cached one.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntoOrOutStoragePresenter> create(
      MembersInjector<IntoOrOutStoragePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new IntoOrOutStoragePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
