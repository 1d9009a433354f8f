package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Each get call builds a new UploadInfoPresenter and keeps no instance, so every caller gets its
 * own presenter.
 */
public final class UploadInfoPresenter_Factory implements c<UploadInfoPresenter> {
  private final b<UploadInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UploadInfoPresenter_Factory(
      b<UploadInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadInfoPresenter get() {
    UploadInfoPresenter instance = new UploadInfoPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static c<UploadInfoPresenter> create(
      b<UploadInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
