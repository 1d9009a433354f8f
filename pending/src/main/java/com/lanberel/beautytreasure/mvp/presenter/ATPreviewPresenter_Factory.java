package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

public final class ATPreviewPresenter_Factory implements c<ATPreviewPresenter> {
  private final b<ATPreviewPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATPreviewPresenter_Factory(
      b<ATPreviewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATPreviewPresenter get() {
    // Construction happens first, then injectMembers, so member injection never sees a null
    // DataManager field.
    ATPreviewPresenter instance = new ATPreviewPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<ATPreviewPresenter> create(
      b<ATPreviewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Each factory instance produces a new presenter per get() call; nothing is cached here.
    return new ATPreviewPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
