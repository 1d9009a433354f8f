package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Each get call builds a new VerifiResultPresenter and keeps no instance, so every caller gets its
 * own presenter.
 */
public final class VerifiResultPresenter_Factory implements c<VerifiResultPresenter> {
  private final b<VerifiResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VerifiResultPresenter_Factory(
      b<VerifiResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerifiResultPresenter get() {
    VerifiResultPresenter instance = new VerifiResultPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static c<VerifiResultPresenter> create(
      b<VerifiResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VerifiResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
