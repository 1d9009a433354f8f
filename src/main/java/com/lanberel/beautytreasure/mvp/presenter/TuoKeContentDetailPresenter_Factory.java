/*
 * Builds TuoKeContentDetailPresenter objects on request: get() takes a DataManager from the stored
 * provider, passes it to the presenter's constructor, then runs the members injector on the new
 * object before returning it. Nothing is cached, so every get() call gives a separate presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuoKeContentDetailPresenter_Factory implements Factory<TuoKeContentDetailPresenter> {
  private final MembersInjector<TuoKeContentDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TuoKeContentDetailPresenter_Factory(
      MembersInjector<TuoKeContentDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuoKeContentDetailPresenter get() {
    TuoKeContentDetailPresenter instance = new TuoKeContentDetailPresenter(dataManagerProvider.get());
    // This runs after construction because it needs the instance, so anything it injects is still
    // unset while the constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TuoKeContentDetailPresenter> create(
      MembersInjector<TuoKeContentDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TuoKeContentDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
