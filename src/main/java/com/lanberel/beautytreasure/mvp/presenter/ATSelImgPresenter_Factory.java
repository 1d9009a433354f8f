/*
 * Builds ATSelImgPresenter instances for Dagger. Each get call takes a DataManager from its
 * provider, passes it to the presenter constructor, and then runs member injection on the new
 * object before returning it. create is a static shortcut for the constructor with the same two
 * arguments.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATSelImgPresenter_Factory implements Factory<ATSelImgPresenter> {
  private final MembersInjector<ATSelImgPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATSelImgPresenter_Factory(
      MembersInjector<ATSelImgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATSelImgPresenter get() {
    ATSelImgPresenter presenter = new ATSelImgPresenter(dataManagerProvider.get());
    // Member injection needs an existing instance, so it has to follow construction. Each get call
    // returns a fresh presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ATSelImgPresenter> create(
      MembersInjector<ATSelImgPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ATSelImgPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
