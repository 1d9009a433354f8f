/*
 * Gives Dagger BindGMPresenter instances: get() constructs one from the DataManager the provider
 * yields, then lets the members injector finish it. create() returns a factory holding both
 * dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindGMPresenter_Factory implements Factory<BindGMPresenter> {
  private final MembersInjector<BindGMPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindGMPresenter_Factory(
      MembersInjector<BindGMPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindGMPresenter get() {
    // The object has to exist before injectMembers can fill it, hence this order. Every call
    // yields a separate instance.
    BindGMPresenter presenter = new BindGMPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BindGMPresenter> create(
      MembersInjector<BindGMPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BindGMPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
