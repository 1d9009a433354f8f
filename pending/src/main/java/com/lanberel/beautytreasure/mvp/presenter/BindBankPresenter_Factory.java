package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Factory that builds a new BindBankPresenter on every get() call.
 */
public final class BindBankPresenter_Factory implements c<BindBankPresenter> {
  private final b<BindBankPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindBankPresenter_Factory(
      b<BindBankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindBankPresenter get() {
    // The DataManager is taken from its provider on each call, so each presenter gets whatever the
    // provider returns at that time.
    BindBankPresenter presenter = new BindBankPresenter(dataManagerProvider.get());
    // Injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static c<BindBankPresenter> create(
      b<BindBankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BindBankPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
