/*
 * Dagger factory that builds LockGuestPresenter objects from a DataManager provider and finishes
 * them with a members injector.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockGuestPresenter_Factory implements Factory<LockGuestPresenter> {
  private final MembersInjector<LockGuestPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LockGuestPresenter_Factory(
      MembersInjector<LockGuestPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Builds a new LockGuestPresenter with a DataManager from the provider, applies member injection
   * to it, and returns it. Nothing is cached between calls.
   */
  @Override
  public LockGuestPresenter get() {
    LockGuestPresenter instance = new LockGuestPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that just wraps the constructor.
   */
  public static Factory<LockGuestPresenter> create(
      MembersInjector<LockGuestPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LockGuestPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
