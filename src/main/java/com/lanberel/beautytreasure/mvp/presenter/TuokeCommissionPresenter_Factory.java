/*
 * Makes TuokeCommissionPresenter instances. get() obtains a DataManager from its provider, passes
 * it into the presenter's constructor, and then calls injectMembers on the result. No presenter is
 * reused, so each request to get() ends in a new object.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuokeCommissionPresenter_Factory implements Factory<TuokeCommissionPresenter> {
  private final MembersInjector<TuokeCommissionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TuokeCommissionPresenter_Factory(
      MembersInjector<TuokeCommissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TuokeCommissionPresenter get() {
    TuokeCommissionPresenter instance = new TuokeCommissionPresenter(dataManagerProvider.get());
    // Any injected fields or methods are set only at this point, after the constructor has already
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TuokeCommissionPresenter> create(
      MembersInjector<TuokeCommissionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TuokeCommissionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
