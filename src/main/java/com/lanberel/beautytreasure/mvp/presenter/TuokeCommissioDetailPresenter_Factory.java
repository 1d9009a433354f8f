/*
 * Produces TuokeCommissioDetailPresenter objects by constructor injection followed by member
 * injection. get() pulls a fresh value from the DataManager provider on every call and builds a
 * new presenter around it. The factory itself holds only the two collaborators passed to its
 * constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuokeCommissioDetailPresenter_Factory implements Factory<TuokeCommissioDetailPresenter> {
  private final MembersInjector<TuokeCommissioDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TuokeCommissioDetailPresenter_Factory(
      MembersInjector<TuokeCommissioDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuokeCommissioDetailPresenter get() {
    TuokeCommissioDetailPresenter instance = new TuokeCommissioDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly. It exists as a static entry point that returns
   * the result typed as Factory.
   */
  public static Factory<TuokeCommissioDetailPresenter> create(
      MembersInjector<TuokeCommissioDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TuokeCommissioDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
