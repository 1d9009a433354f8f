/*
 * Supplies Dagger with BusinessHoursPresenter objects: get() builds one from the provider's
 * DataManager, then lets the members injector complete it. create() is the static constructor for
 * this factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessHoursPresenter_Factory implements Factory<BusinessHoursPresenter> {
  private final MembersInjector<BusinessHoursPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BusinessHoursPresenter_Factory(
      MembersInjector<BusinessHoursPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BusinessHoursPresenter get() {
    // Construction must come before injectMembers, which operates on an existing instance. Each
    // call creates a new presenter rather than reusing one.
    BusinessHoursPresenter presenter = new BusinessHoursPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BusinessHoursPresenter> create(
      MembersInjector<BusinessHoursPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BusinessHoursPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
