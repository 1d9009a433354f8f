/*
 * Creates QuickOrderActivityPresenter instances on demand for the injector. get asks the
 * DataManager provider for an instance, constructs the presenter with it, and then applies the
 * members injector. create returns a new factory holding the two given collaborators, so the
 * factory itself carries no other state.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickOrderActivityPresenter_Factory implements Factory<QuickOrderActivityPresenter> {
  private final MembersInjector<QuickOrderActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickOrderActivityPresenter_Factory(
      MembersInjector<QuickOrderActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickOrderActivityPresenter get() {
    // The provider is queried each time, so each presenter gets whatever DataManager the provider
    // yields at that moment.
    QuickOrderActivityPresenter presenter = new QuickOrderActivityPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickOrderActivityPresenter> create(
      MembersInjector<QuickOrderActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickOrderActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
