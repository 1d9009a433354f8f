/*
 * Supplies TouchBalanceDetailPresenter instances to Dagger. get() reads a DataManager from the
 * provider, constructs a new presenter with it, runs membersInjector on the presenter, and returns
 * it. create is a static factory method that only calls the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TouchBalanceDetailPresenter_Factory implements Factory<TouchBalanceDetailPresenter> {
  private final MembersInjector<TouchBalanceDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TouchBalanceDetailPresenter_Factory(MembersInjector<TouchBalanceDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TouchBalanceDetailPresenter get() {
    // Construction comes before member injection because injectMembers needs the object. No
    // instance is cached, so each get() returns a new presenter.
    TouchBalanceDetailPresenter presenter = new TouchBalanceDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TouchBalanceDetailPresenter> create(
      MembersInjector<TouchBalanceDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TouchBalanceDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
