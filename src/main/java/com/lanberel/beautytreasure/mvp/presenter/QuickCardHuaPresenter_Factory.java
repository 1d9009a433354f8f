/*
 * Builds QuickCardHuaPresenter instances for dependency injection. Each get takes a DataManager
 * from the provider, passes it to the constructor, then lets the members injector fill the new
 * object's injected members before returning it. create is the static way to wrap both inputs in a
 * new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickCardHuaPresenter_Factory implements Factory<QuickCardHuaPresenter> {
  private final MembersInjector<QuickCardHuaPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickCardHuaPresenter_Factory(MembersInjector<QuickCardHuaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickCardHuaPresenter get() {
    QuickCardHuaPresenter presenter = new QuickCardHuaPresenter(dataManagerProvider.get());
    // Member injection needs an existing instance, so it must follow construction.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickCardHuaPresenter> create(
      MembersInjector<QuickCardHuaPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickCardHuaPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
