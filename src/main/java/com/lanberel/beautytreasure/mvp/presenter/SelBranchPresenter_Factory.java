/*
 * Dagger factory for SelBranchPresenter. Each get() takes a DataManager from dataManagerProvider,
 * constructs the presenter with it, and then hands the instance to the members injector. create()
 * is the static builder that joins those two dependencies into a factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 选择门店
 */
public final class SelBranchPresenter_Factory implements Factory<SelBranchPresenter> {
  private final MembersInjector<SelBranchPresenter> selBranchPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelBranchPresenter_Factory(
      MembersInjector<SelBranchPresenter> selBranchPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.selBranchPresenterMembersInjector = selBranchPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelBranchPresenter get() {
    // Construction has to come before injectMembers, because member injection acts on an existing
    // object. Each call returns a new presenter rather than a shared one.
    SelBranchPresenter presenter = new SelBranchPresenter(dataManagerProvider.get());
    selBranchPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SelBranchPresenter> create(
      MembersInjector<SelBranchPresenter> selBranchPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelBranchPresenter_Factory(selBranchPresenterMembersInjector, dataManagerProvider);
  }
}
