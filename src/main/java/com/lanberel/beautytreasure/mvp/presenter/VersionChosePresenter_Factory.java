/*
 * Builds VersionChosePresenter instances. Each get() call reads a DataManager from the stored
 * provider, constructs the presenter with it, and then completes the object through member
 * injection. The factory keeps only its two collaborators and never a presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionChosePresenter_Factory implements Factory<VersionChosePresenter> {
  private final MembersInjector<VersionChosePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VersionChosePresenter_Factory(
      MembersInjector<VersionChosePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VersionChosePresenter get() {
    VersionChosePresenter instance = new VersionChosePresenter(dataManagerProvider.get());
    // Member injection comes second because it needs the constructed instance to work on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VersionChosePresenter> create(
      MembersInjector<VersionChosePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VersionChosePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
