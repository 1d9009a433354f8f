package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

public final class ATProjectPresenter_Factory implements c<ATProjectPresenter> {
  private final b<ATProjectPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATProjectPresenter_Factory(
      b<ATProjectPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATProjectPresenter get() {
    // The presenter is built from the provided DataManager before member injection runs.
    ATProjectPresenter instance = new ATProjectPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<ATProjectPresenter> create(
      b<ATProjectPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // Every get() call yields a separate presenter instance.
    return new ATProjectPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
