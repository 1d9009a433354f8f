/*
 * Supplies TuoKeMeLockUsePresenter objects. The constructor keeps a members injector and a
 * DataManager provider. Each get() call asks the provider for a DataManager, constructs a new
 * presenter with it, and then runs member injection on that presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuoKeMeLockUsePresenter_Factory implements Factory<TuoKeMeLockUsePresenter> {
  private final MembersInjector<TuoKeMeLockUsePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TuoKeMeLockUsePresenter_Factory(
      MembersInjector<TuoKeMeLockUsePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuoKeMeLockUsePresenter get() {
    TuoKeMeLockUsePresenter instance = new TuoKeMeLockUsePresenter(dataManagerProvider.get());
    // Member injection must follow the constructor call, because it works on the finished instance
    // rather than on the class.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TuoKeMeLockUsePresenter> create(
      MembersInjector<TuoKeMeLockUsePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TuoKeMeLockUsePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
