package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a PosterBrowsePresenter from the DataManager provider and then injects its members, in
 * that order.
 */
public final class PosterBrowsePresenter_Factory implements c<PosterBrowsePresenter> {
  private final b<PosterBrowsePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PosterBrowsePresenter_Factory(b<PosterBrowsePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PosterBrowsePresenter get() {
    // The constructor takes the DataManager before member injection runs on the new instance.
    PosterBrowsePresenter presenter = new PosterBrowsePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static c<PosterBrowsePresenter> create(b<PosterBrowsePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PosterBrowsePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
