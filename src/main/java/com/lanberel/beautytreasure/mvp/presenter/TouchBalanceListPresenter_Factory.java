/*
 * Provides TouchBalanceListPresenter instances for Dagger. Each get() obtains a DataManager from
 * dataManagerProvider, builds a new presenter with it, and then runs membersInjector on that
 * presenter before returning. The static create method is a shortcut that calls the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouchBalanceListPresenter_Factory implements Factory<TouchBalanceListPresenter> {
  private final MembersInjector<TouchBalanceListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TouchBalanceListPresenter_Factory(MembersInjector<TouchBalanceListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TouchBalanceListPresenter get() {
    // The object must be constructed before injectMembers can run on it. Each get() call returns a
    // new presenter.
    TouchBalanceListPresenter presenter = new TouchBalanceListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TouchBalanceListPresenter> create(
      MembersInjector<TouchBalanceListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TouchBalanceListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
