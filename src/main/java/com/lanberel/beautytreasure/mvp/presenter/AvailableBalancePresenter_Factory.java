/*
 * Builds AvailableBalancePresenter for Dagger. Each get asks the provider for a DataManager, hands
 * it to the constructor, and runs the members injector over the new presenter before returning it.
 * create offers a static way to build the factory from the same injector and provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableBalancePresenter_Factory implements Factory<AvailableBalancePresenter> {
  private final MembersInjector<AvailableBalancePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AvailableBalancePresenter_Factory(
      MembersInjector<AvailableBalancePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AvailableBalancePresenter get() {
    AvailableBalancePresenter presenter = new AvailableBalancePresenter(dataManagerProvider.get());
    // Member injection acts on an existing object, so it must come after the constructor call.
    // Each call to get creates its own presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AvailableBalancePresenter> create(
      MembersInjector<AvailableBalancePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AvailableBalancePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
