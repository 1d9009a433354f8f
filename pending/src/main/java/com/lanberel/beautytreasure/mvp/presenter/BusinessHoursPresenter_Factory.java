package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Factory that builds a new BusinessHoursPresenter on every get() call.
 */
public final class BusinessHoursPresenter_Factory implements c<BusinessHoursPresenter> {
  private final b<BusinessHoursPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BusinessHoursPresenter_Factory(
      b<BusinessHoursPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BusinessHoursPresenter get() {
    // Constructed with the provided DataManager, then members are injected.
    BusinessHoursPresenter presenter = new BusinessHoursPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static c<BusinessHoursPresenter> create(
      b<BusinessHoursPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BusinessHoursPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
