/*
 * Dagger factory for PosterBrowsePresenter. get() constructs a presenter with a DataManager from
 * the provider and then passes it to the members injector, so each call returns a new, fully
 * injected instance.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterBrowsePresenter_Factory implements Factory<PosterBrowsePresenter> {
  private final MembersInjector<PosterBrowsePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PosterBrowsePresenter_Factory(MembersInjector<PosterBrowsePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PosterBrowsePresenter get() {
    PosterBrowsePresenter presenter = new PosterBrowsePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PosterBrowsePresenter> create(MembersInjector<PosterBrowsePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PosterBrowsePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
