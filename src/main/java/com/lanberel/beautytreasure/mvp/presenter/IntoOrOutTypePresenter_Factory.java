/*
 * Dagger factory for IntoOrOutTypePresenter that pairs a members injector with a DataManager
 * provider, both fixed at construction. get() first builds the presenter with a DataManager from
 * the provider, then applies member injection, and returns a new instance on every call.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoOrOutTypePresenter_Factory implements Factory<IntoOrOutTypePresenter> {
  private final MembersInjector<IntoOrOutTypePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public IntoOrOutTypePresenter_Factory(
      MembersInjector<IntoOrOutTypePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IntoOrOutTypePresenter get() {
    IntoOrOutTypePresenter instance = new IntoOrOutTypePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that only calls the constructor, adding no caching or checks.
   */
  public static Factory<IntoOrOutTypePresenter> create(
      MembersInjector<IntoOrOutTypePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new IntoOrOutTypePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
