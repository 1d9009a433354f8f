/*
 * Creates TuoKeContentListPresenter instances. get() asks the DataManager provider for a value,
 * builds the presenter with it, and then lets the members injector fill the remaining injected
 * members. No instance is kept, so repeated get() calls never share a presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuoKeContentListPresenter_Factory implements Factory<TuoKeContentListPresenter> {
  private final MembersInjector<TuoKeContentListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TuoKeContentListPresenter_Factory(
      MembersInjector<TuoKeContentListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuoKeContentListPresenter get() {
    TuoKeContentListPresenter instance = new TuoKeContentListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that only wraps the constructor and does not check its arguments for null.
   */
  public static Factory<TuoKeContentListPresenter> create(
      MembersInjector<TuoKeContentListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TuoKeContentListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
