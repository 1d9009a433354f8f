package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Each get call builds a new VIPCreatePresenter and keeps no instance, so every caller gets its
 * own presenter.
 */
public final class VIPCreatePresenter_Factory implements c<VIPCreatePresenter> {
  private final b<VIPCreatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPCreatePresenter_Factory(
      b<VIPCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPCreatePresenter get() {
    VIPCreatePresenter instance = new VIPCreatePresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static c<VIPCreatePresenter> create(
      b<VIPCreatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPCreatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
