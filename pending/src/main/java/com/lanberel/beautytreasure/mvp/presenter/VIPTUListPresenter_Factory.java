package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Each get call builds a new VIPTUListPresenter and keeps no instance, so every caller gets its
 * own presenter.
 */
public final class VIPTUListPresenter_Factory implements c<VIPTUListPresenter> {
  private final b<VIPTUListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPTUListPresenter_Factory(
      b<VIPTUListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPTUListPresenter get() {
    VIPTUListPresenter instance = new VIPTUListPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static c<VIPTUListPresenter> create(
      b<VIPTUListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPTUListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
