package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Creates NotificationPresenter from the provided DataManager and then applies member injection.
 */
public final class NotificationPresenter_Factory implements c<NotificationPresenter> {
  private final b<NotificationPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      b<NotificationPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    NotificationPresenter instance = new NotificationPresenter(dataManagerProvider.get());
    // Member injection needs the constructed instance, so it runs after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<NotificationPresenter> create(
      b<NotificationPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new NotificationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
