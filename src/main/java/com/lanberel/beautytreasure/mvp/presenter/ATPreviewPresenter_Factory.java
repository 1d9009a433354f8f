/*
 * Builds ATPreviewPresenter for the dependency graph: each get() takes a DataManager from the
 * provider, constructs a new presenter, and then applies members injection to it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATPreviewPresenter_Factory implements Factory<ATPreviewPresenter> {
  private final MembersInjector<ATPreviewPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATPreviewPresenter_Factory(
      MembersInjector<ATPreviewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATPreviewPresenter get() {
    ATPreviewPresenter instance = new ATPreviewPresenter(dataManagerProvider.get());
    // Runs after the constructor, because field and method injection need the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut; each call returns a new factory that wraps the given injector and provider.
   */
  public static Factory<ATPreviewPresenter> create(
      MembersInjector<ATPreviewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ATPreviewPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
