/*
 * Supplies ServerPhonePresenter instances to Dagger. Each get() takes a DataManager from the
 * provider, constructs a new presenter with it, and then runs the members injector on that
 * presenter before returning it. The static create method only wraps the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerPhonePresenter_Factory implements Factory<ServerPhonePresenter> {
  private final MembersInjector<ServerPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ServerPhonePresenter_Factory(MembersInjector<ServerPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServerPhonePresenter get() {
    // The presenter is constructed before injectMembers because member injection works on an
    // existing instance. Each get() call returns a new presenter.
    ServerPhonePresenter presenter = new ServerPhonePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ServerPhonePresenter> create(
      MembersInjector<ServerPhonePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ServerPhonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
