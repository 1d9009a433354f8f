package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Factory that builds a new BankInfoPresenter on every get() call, so each caller gets its own
 * instance.
 */
public final class BankInfoPresenter_Factory implements c<BankInfoPresenter> {
  private final b<BankInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BankInfoPresenter_Factory(
      b<BankInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BankInfoPresenter get() {
    // The constructor runs first so the DataManager is set before members are injected on the next
    // line.
    BankInfoPresenter presenter = new BankInfoPresenter(dataManagerProvider.get());
    // Member injection runs on the finished instance, so injected fields are set only after
    // construction.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the two given providers in a new factory.
   */
  public static c<BankInfoPresenter> create(
      b<BankInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BankInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
