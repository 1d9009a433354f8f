/*
 * Lets Dagger obtain CardManageListPresenter instances: get() creates one with the DataManager
 * from the provider, then performs member injection on it. create() returns a factory storing the
 * injector and provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManageListPresenter_Factory implements Factory<CardManageListPresenter> {
  private final MembersInjector<CardManageListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CardManageListPresenter_Factory(
      MembersInjector<CardManageListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CardManageListPresenter get() {
    // The presenter has to exist before injectMembers can act on it, so construction comes first.
    // A separate object is produced on every get() call.
    CardManageListPresenter presenter = new CardManageListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CardManageListPresenter> create(
      MembersInjector<CardManageListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new CardManageListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
