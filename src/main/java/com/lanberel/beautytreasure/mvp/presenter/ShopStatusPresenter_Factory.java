/*
 * Gives Dagger a Factory for ShopStatusPresenter. Each get() asks dataManagerProvider for a
 * DataManager and passes it to a new presenter's constructor. It then runs membersInjector on that
 * presenter and returns it. create is a static shortcut for the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopStatusPresenter_Factory implements Factory<ShopStatusPresenter> {
  private final MembersInjector<ShopStatusPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ShopStatusPresenter_Factory(MembersInjector<ShopStatusPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopStatusPresenter get() {
    // Constructor injection happens first, then member injection on the finished object. The order
    // is fixed because injectMembers needs an instance.
    ShopStatusPresenter presenter = new ShopStatusPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ShopStatusPresenter> create(
      MembersInjector<ShopStatusPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ShopStatusPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
