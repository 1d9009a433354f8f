/*
 * Supplies VIPCreatePresenter objects on demand. get() reads a DataManager from the provider,
 * calls the presenter's constructor with it, and then performs member injection on the new
 * instance. The factory stores only its two collaborators and never keeps a presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPCreatePresenter_Factory implements Factory<VIPCreatePresenter> {
  private final MembersInjector<VIPCreatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPCreatePresenter_Factory(
      MembersInjector<VIPCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPCreatePresenter get() {
    VIPCreatePresenter instance = new VIPCreatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that is equivalent to the constructor, with no checks of its own.
   */
  public static Factory<VIPCreatePresenter> create(
      MembersInjector<VIPCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPCreatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
