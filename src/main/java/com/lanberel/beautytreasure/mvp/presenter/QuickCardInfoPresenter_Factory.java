/*
 * Supplies QuickCardInfoPresenter objects to the injector. get builds a fresh presenter from the
 * provider's current DataManager and then runs member injection on it. The static create pairs a
 * members injector with a DataManager provider in a new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickCardInfoPresenter_Factory implements Factory<QuickCardInfoPresenter> {
  private final MembersInjector<QuickCardInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickCardInfoPresenter_Factory(MembersInjector<QuickCardInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickCardInfoPresenter get() {
    // A new presenter is built on every get, because nothing here keeps or reuses an earlier
    // instance.
    QuickCardInfoPresenter presenter = new QuickCardInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickCardInfoPresenter> create(
      MembersInjector<QuickCardInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickCardInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
