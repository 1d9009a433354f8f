/*
 * Supplies OpenCashierPresenter instances to Dagger. get() fetches a DataManager from the
 * provider, constructs the presenter with it, then gives the presenter to the members injector
 * before returning it. No instance is kept, so each get() call produces a separate presenter and
 * calls the provider again.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCashierPresenter_Factory implements Factory<OpenCashierPresenter> {
  private final MembersInjector<OpenCashierPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public OpenCashierPresenter_Factory(
      MembersInjector<OpenCashierPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OpenCashierPresenter get() {
    OpenCashierPresenter presenter = new OpenCashierPresenter(dataManagerProvider.get());
    // Member injection follows the constructor, so injected members are not yet available inside
    // the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OpenCashierPresenter> create(
      MembersInjector<OpenCashierPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new OpenCashierPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
