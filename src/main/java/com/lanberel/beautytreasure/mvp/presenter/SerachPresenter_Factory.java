/*
 * Dagger factory for SerachPresenter. get() takes a DataManager from dataManagerProvider for the
 * constructor, then passes the new presenter to the members injector. The static create()
 * assembles the factory from those two parts.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerachPresenter_Factory implements Factory<SerachPresenter> {
  private final MembersInjector<SerachPresenter> serachPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SerachPresenter_Factory(
      MembersInjector<SerachPresenter> serachPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.serachPresenterMembersInjector = serachPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SerachPresenter get() {
    // Member injection needs an object to act on, so it follows construction. No instance is
    // reused, so every get() returns a separate presenter.
    SerachPresenter presenter = new SerachPresenter(dataManagerProvider.get());
    serachPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SerachPresenter> create(
      MembersInjector<SerachPresenter> serachPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SerachPresenter_Factory(serachPresenterMembersInjector, dataManagerProvider);
  }
}
