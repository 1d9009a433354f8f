/*
 * Dagger factory for PhotoPagePresenter. Each get() call creates a presenter whose constructor
 * receives a DataManager from the provider, then applies member injection to that new object
 * before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoPagePresenter_Factory implements Factory<PhotoPagePresenter> {
  private final MembersInjector<PhotoPagePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PhotoPagePresenter_Factory(MembersInjector<PhotoPagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhotoPagePresenter get() {
    PhotoPagePresenter presenter = new PhotoPagePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PhotoPagePresenter> create(MembersInjector<PhotoPagePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PhotoPagePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
