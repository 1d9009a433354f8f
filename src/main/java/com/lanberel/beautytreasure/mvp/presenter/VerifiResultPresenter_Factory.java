/*
 * Supplies VerifiResultPresenter objects. get() takes a DataManager from the provider, passes it
 * to the presenter's injected constructor, and then runs the members injector on the new instance.
 * Nothing is cached, so every call yields a separate presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifiResultPresenter_Factory implements Factory<VerifiResultPresenter> {
  private final MembersInjector<VerifiResultPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VerifiResultPresenter_Factory(
      MembersInjector<VerifiResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VerifiResultPresenter get() {
    VerifiResultPresenter instance = new VerifiResultPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that just wraps the constructor and performs no checks.
   */
  public static Factory<VerifiResultPresenter> create(
      MembersInjector<VerifiResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VerifiResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
