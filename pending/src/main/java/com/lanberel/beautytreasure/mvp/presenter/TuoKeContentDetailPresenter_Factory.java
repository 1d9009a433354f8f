package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Each get call builds a new TuoKeContentDetailPresenter and keeps no instance, so every caller
 * gets its own presenter.
 */
public final class TuoKeContentDetailPresenter_Factory implements c<TuoKeContentDetailPresenter> {
  private final b<TuoKeContentDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TuoKeContentDetailPresenter_Factory(
      b<TuoKeContentDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuoKeContentDetailPresenter get() {
    TuoKeContentDetailPresenter instance = new TuoKeContentDetailPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static c<TuoKeContentDetailPresenter> create(
      b<TuoKeContentDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TuoKeContentDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
