package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Creates NotificationSetPresenter from the provided DataManager, then applies member injection.
 */
public final class NotificationSetPresenter_Factory implements c<NotificationSetPresenter> {
  private final b<NotificationSetPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationSetPresenter_Factory(
      b<NotificationSetPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationSetPresenter get() {
    NotificationSetPresenter instance = new NotificationSetPresenter(dataManagerProvider.get());
    // Members are injected only after the constructor has built the instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<NotificationSetPresenter> create(
      b<NotificationSetPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new NotificationSetPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
