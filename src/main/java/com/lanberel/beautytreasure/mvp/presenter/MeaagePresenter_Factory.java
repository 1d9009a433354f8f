/*
 * Builds MeaagePresenter instances for injection. Each get() calls the DataManager constructor
 * with a value from the provider and then applies members injection to the new object.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeaagePresenter_Factory implements Factory<MeaagePresenter> {
  private final MembersInjector<MeaagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MeaagePresenter_Factory(
      MembersInjector<MeaagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor first, then members injection, because the injector needs the finished instance;
   * no instance is cached.
   */
  @Override
  public MeaagePresenter get() {
    MeaagePresenter instance = new MeaagePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MeaagePresenter> create(
      MembersInjector<MeaagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MeaagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
