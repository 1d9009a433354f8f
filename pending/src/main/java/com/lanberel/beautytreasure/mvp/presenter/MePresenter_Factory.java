package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Creates MePresenter with the DataManager from the provider, then applies member injection.
 */
public final class MePresenter_Factory implements c<MePresenter> {
  private final b<MePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MePresenter_Factory(
      b<MePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MePresenter get() {
    MePresenter instance = new MePresenter(dataManagerProvider.get());
    // Runs after construction, so injected members are set on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<MePresenter> create(
      b<MePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
