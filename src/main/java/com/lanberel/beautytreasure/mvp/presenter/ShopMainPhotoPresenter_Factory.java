/*
 * Gives Dagger a Factory for ShopMainPhotoPresenter. get() constructs a presenter with the
 * DataManager it obtains from the provider at that moment, then has membersInjector fill the
 * presenter's injectable members before returning it. create is a static wrapper around the
 * constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMainPhotoPresenter_Factory implements Factory<ShopMainPhotoPresenter> {
  private final MembersInjector<ShopMainPhotoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ShopMainPhotoPresenter_Factory(MembersInjector<ShopMainPhotoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ShopMainPhotoPresenter get() {
    // The constructor must run before injectMembers, because injection needs the instance. Each
    // call produces a new presenter rather than reusing one.
    ShopMainPhotoPresenter presenter = new ShopMainPhotoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ShopMainPhotoPresenter> create(
      MembersInjector<ShopMainPhotoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ShopMainPhotoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
