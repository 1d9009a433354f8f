/*
 * Builds NotificationPresenter instances for injection, using the constructor that takes a
 * DataManager. Members injection runs on each new instance before it is returned.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * No instance is kept between calls, so two get() calls produce two separate presenters.
   */
  @Override
  public NotificationPresenter get() {
    NotificationPresenter instance = new NotificationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new NotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
