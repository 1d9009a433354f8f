/*
 * Builds ATNewCreateActivityPresenter for the dependency graph: each get() takes a DataManager
 * from its provider, constructs a new presenter, and then runs the members injector on it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATNewCreateActivityPresenter_Factory implements Factory<ATNewCreateActivityPresenter> {
  private final MembersInjector<ATNewCreateActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATNewCreateActivityPresenter_Factory(
      MembersInjector<ATNewCreateActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATNewCreateActivityPresenter get() {
    ATNewCreateActivityPresenter instance =
        new ATNewCreateActivityPresenter(dataManagerProvider.get());
    // Members injection must follow construction, because it needs the instance that the
    // constructor returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor; each call wraps the given injector and provider in a new
   * factory.
   */
  public static Factory<ATNewCreateActivityPresenter> create(
      MembersInjector<ATNewCreateActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ATNewCreateActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
