/*
 * Dagger factory that produces SearchDetailPresenter instances. get() passes the DataManager from
 * dataManagerProvider into the constructor and then runs the members injector on the new
 * presenter. The static create() builds the factory from the injector and the provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDetailPresenter_Factory implements Factory<SearchDetailPresenter> {
  private final MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SearchDetailPresenter_Factory(
      MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.searchDetailPresenterMembersInjector = searchDetailPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchDetailPresenter get() {
    // The provider is consulted once per call. The members injector has to run after the
    // constructor, since it fills fields on an already built instance.
    SearchDetailPresenter presenter = new SearchDetailPresenter(dataManagerProvider.get());
    searchDetailPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchDetailPresenter> create(
      MembersInjector<SearchDetailPresenter> searchDetailPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchDetailPresenter_Factory(
        searchDetailPresenterMembersInjector, dataManagerProvider);
  }
}
