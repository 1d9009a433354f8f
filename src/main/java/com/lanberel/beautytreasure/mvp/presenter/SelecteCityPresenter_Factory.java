/*
 * Dagger factory for SelecteCityPresenter. get() builds the presenter around the DataManager from
 * mDataManagerProvider, then runs the members injector on it. The static create() wraps a members
 * injector and that provider into a new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelecteCityPresenter_Factory implements Factory<SelecteCityPresenter> {
  private final MembersInjector<SelecteCityPresenter> selecteCityPresenterMembersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SelecteCityPresenter_Factory(
      MembersInjector<SelecteCityPresenter> selecteCityPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.selecteCityPresenterMembersInjector = selecteCityPresenterMembersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelecteCityPresenter get() {
    // The injector works on an instance that already exists, so this constructor call must come
    // first. Each get() asks the provider once and returns a fresh presenter.
    SelecteCityPresenter presenter = new SelecteCityPresenter(mDataManagerProvider.get());
    selecteCityPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SelecteCityPresenter> create(
      MembersInjector<SelecteCityPresenter> selecteCityPresenterMembersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SelecteCityPresenter_Factory(selecteCityPresenterMembersInjector, mDataManagerProvider);
  }
}
