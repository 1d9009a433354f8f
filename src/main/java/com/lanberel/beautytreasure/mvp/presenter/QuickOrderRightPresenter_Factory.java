/*
 * Produces QuickOrderRightPresenter objects for dependency injection. On each get, a DataManager
 * is pulled from its provider and handed to the constructor. After that, the members injector
 * completes the presenter before it is returned. create is a static shortcut that builds the
 * factory from both dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickOrderRightPresenter_Factory implements Factory<QuickOrderRightPresenter> {
  private final MembersInjector<QuickOrderRightPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickOrderRightPresenter_Factory(MembersInjector<QuickOrderRightPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickOrderRightPresenter get() {
    QuickOrderRightPresenter presenter = new QuickOrderRightPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor has set mDataManager, so it works on a fully
    // constructed object.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickOrderRightPresenter> create(
      MembersInjector<QuickOrderRightPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickOrderRightPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
