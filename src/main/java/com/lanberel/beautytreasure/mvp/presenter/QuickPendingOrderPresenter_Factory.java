/*
 * Provides QuickPendingOrderPresenter instances for the injector. get obtains a DataManager from
 * its provider, builds the presenter around it, and then applies member injection before handing
 * it back. The static create method builds the factory from a members injector and a DataManager
 * provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickPendingOrderPresenter_Factory implements Factory<QuickPendingOrderPresenter> {
  private final MembersInjector<QuickPendingOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickPendingOrderPresenter_Factory(MembersInjector<QuickPendingOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickPendingOrderPresenter get() {
    QuickPendingOrderPresenter presenter = new QuickPendingOrderPresenter(dataManagerProvider.get());
    // This runs after construction so any injected members are set on the same instance the caller
    // receives.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickPendingOrderPresenter> create(
      MembersInjector<QuickPendingOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickPendingOrderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
