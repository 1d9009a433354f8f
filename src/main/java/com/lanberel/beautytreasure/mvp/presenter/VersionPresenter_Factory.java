/*
 * Creates VersionPresenter objects. get() obtains a DataManager from the provider, constructs the
 * presenter with it, and then runs member injection on it. Each call returns a new instance,
 * because the factory does not cache.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final MembersInjector<VersionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VersionPresenter_Factory(
      MembersInjector<VersionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VersionPresenter get() {
    VersionPresenter instance = new VersionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only forwards its arguments to the constructor and returns the new factory.
   */
  public static Factory<VersionPresenter> create(
      MembersInjector<VersionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VersionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
