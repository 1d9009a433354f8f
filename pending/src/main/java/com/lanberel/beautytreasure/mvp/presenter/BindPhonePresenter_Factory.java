package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Factory that builds a new BindPhonePresenter on every get() call.
 */
public final class BindPhonePresenter_Factory implements c<BindPhonePresenter> {
  private final b<BindPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindPhonePresenter_Factory(
      b<BindPhonePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // Construction comes before member injection, so the DataManager is available before any
    // injected field.
    BindPhonePresenter presenter = new BindPhonePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static c<BindPhonePresenter> create(
      b<BindPhonePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BindPhonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
