/*
 * Builds ATProjectPresenter for the dependency graph: each get() takes a DataManager from the
 * provider, constructs a new presenter, and then runs members injection on it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATProjectPresenter_Factory implements Factory<ATProjectPresenter> {
  private final MembersInjector<ATProjectPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATProjectPresenter_Factory(
      MembersInjector<ATProjectPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATProjectPresenter get() {
    ATProjectPresenter instance = new ATProjectPresenter(dataManagerProvider.get());
    // Must follow the constructor, because injecting fields and methods needs the finished
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut; each call returns a new factory that holds the given injector and provider.
   */
  public static Factory<ATProjectPresenter> create(
      MembersInjector<ATProjectPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ATProjectPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
