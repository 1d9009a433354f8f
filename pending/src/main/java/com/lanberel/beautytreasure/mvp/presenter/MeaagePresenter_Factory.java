package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Creates MeaagePresenter from the provided DataManager and applies member injection before
 * returning.
 */
public final class MeaagePresenter_Factory implements c<MeaagePresenter> {
  private final b<MeaagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MeaagePresenter_Factory(
      b<MeaagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MeaagePresenter get() {
    MeaagePresenter instance = new MeaagePresenter(dataManagerProvider.get());
    // The instance must exist before members can be injected into it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<MeaagePresenter> create(
      b<MeaagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MeaagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
