/*
 * Builds ATSeenedPresenter for the dependency graph: each get() takes a DataManager from the
 * provider, constructs a new presenter, and then runs members injection on it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATSeenedPresenter_Factory implements Factory<ATSeenedPresenter> {
  private final MembersInjector<ATSeenedPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATSeenedPresenter_Factory(
      MembersInjector<ATSeenedPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATSeenedPresenter get() {
    ATSeenedPresenter instance = new ATSeenedPresenter(dataManagerProvider.get());
    // Runs after construction, because field and method injection need the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut; each call returns a new factory that wraps the given injector and provider.
   */
  public static Factory<ATSeenedPresenter> create(
      MembersInjector<ATSeenedPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ATSeenedPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
