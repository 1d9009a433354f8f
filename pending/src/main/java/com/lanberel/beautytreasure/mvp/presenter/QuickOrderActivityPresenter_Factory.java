package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Factory for QuickOrderActivityPresenter; every get() builds a new presenter from the current
 * DataManager provider.
 */
public final class QuickOrderActivityPresenter_Factory implements c<QuickOrderActivityPresenter> {
  private final b<QuickOrderActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickOrderActivityPresenter_Factory(
      b<QuickOrderActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Construction comes before member injection, so injected fields are not set inside the
   * constructor.
   */
  @Override
  public QuickOrderActivityPresenter get() {
    QuickOrderActivityPresenter presenter = new QuickOrderActivityPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static c<QuickOrderActivityPresenter> create(
      b<QuickOrderActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickOrderActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
