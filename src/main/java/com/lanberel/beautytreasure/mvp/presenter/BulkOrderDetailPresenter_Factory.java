/*
 * Creates BulkOrderDetailPresenter instances for Dagger: get() builds one around the provider's
 * DataManager, then applies member injection. create() returns a factory holding the injector and
 * provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkOrderDetailPresenter_Factory implements Factory<BulkOrderDetailPresenter> {
  private final MembersInjector<BulkOrderDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BulkOrderDetailPresenter_Factory(
      MembersInjector<BulkOrderDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BulkOrderDetailPresenter get() {
    // The constructor runs first since injectMembers needs a real object. Because a new presenter
    // is built per call, callers never share one through this factory.
    BulkOrderDetailPresenter presenter = new BulkOrderDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BulkOrderDetailPresenter> create(
      MembersInjector<BulkOrderDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BulkOrderDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
