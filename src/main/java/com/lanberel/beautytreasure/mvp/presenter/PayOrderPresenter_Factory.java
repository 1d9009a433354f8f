/*
 * Supplies PayOrderPresenter instances for Dagger. Each get() takes a DataManager from
 * mDataManagerProvider, constructs the presenter with it, and then runs member injection. No
 * presenter is cached, so repeated get() calls return distinct objects and consult the provider
 * each time.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayOrderPresenter_Factory implements Factory<PayOrderPresenter> {
  private final MembersInjector<PayOrderPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PayOrderPresenter_Factory(
      MembersInjector<PayOrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PayOrderPresenter get() {
    PayOrderPresenter presenter = new PayOrderPresenter(mDataManagerProvider.get());
    // Runs after the constructor, so injected members are not yet set while the constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PayOrderPresenter> create(
      MembersInjector<PayOrderPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PayOrderPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
