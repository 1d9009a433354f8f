/*
 * Produces StoreIntroducedPresenter objects for Dagger. get() pulls a DataManager from the
 * provider, passes it to a new presenter's constructor, runs the members injector on the result,
 * and returns it. The static create method just calls the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreIntroducedPresenter_Factory implements Factory<StoreIntroducedPresenter> {
  private final MembersInjector<StoreIntroducedPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public StoreIntroducedPresenter_Factory(MembersInjector<StoreIntroducedPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StoreIntroducedPresenter get() {
    // A new presenter is built on every get(). Member injection can only follow construction, so
    // the two steps stay in this order.
    StoreIntroducedPresenter presenter = new StoreIntroducedPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<StoreIntroducedPresenter> create(
      MembersInjector<StoreIntroducedPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new StoreIntroducedPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
