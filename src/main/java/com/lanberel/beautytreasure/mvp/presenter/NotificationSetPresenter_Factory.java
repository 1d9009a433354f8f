/*
 * Builds NotificationSetPresenter instances for injection, using the DataManager constructor. The
 * members injector completes each new instance before get() returns it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSetPresenter_Factory implements Factory<NotificationSetPresenter> {
  private final MembersInjector<NotificationSetPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationSetPresenter_Factory(
      MembersInjector<NotificationSetPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor injection precedes members injection, and each call returns a separate presenter
   * with its own DataManager lookup.
   */
  @Override
  public NotificationSetPresenter get() {
    NotificationSetPresenter instance = new NotificationSetPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotificationSetPresenter> create(
      MembersInjector<NotificationSetPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new NotificationSetPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
