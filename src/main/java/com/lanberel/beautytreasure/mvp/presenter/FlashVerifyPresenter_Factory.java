/*
 * Builds FlashVerifyPresenter instances for the dependency graph. get takes a DataManager from its
 * provider, passes it to the constructor, and then lets the members injector fill any injected
 * fields before returning. Each get call makes a new presenter, and nothing is cached.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashVerifyPresenter_Factory implements Factory<FlashVerifyPresenter> {
  private final MembersInjector<FlashVerifyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FlashVerifyPresenter_Factory(
      MembersInjector<FlashVerifyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FlashVerifyPresenter get() {
    FlashVerifyPresenter presenter = new FlashVerifyPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected members are not yet set inside the
    // constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FlashVerifyPresenter> create(
      MembersInjector<FlashVerifyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new FlashVerifyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
