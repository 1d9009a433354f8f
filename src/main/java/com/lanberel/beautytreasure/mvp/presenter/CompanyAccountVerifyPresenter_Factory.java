/*
 * Creates CompanyAccountVerifyPresenter objects for Dagger. get() obtains a DataManager from
 * dataManagerProvider, constructs the presenter with it, and then lets membersInjector fill in
 * members before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyAccountVerifyPresenter_Factory implements Factory<CompanyAccountVerifyPresenter> {
  private final MembersInjector<CompanyAccountVerifyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompanyAccountVerifyPresenter_Factory(
      MembersInjector<CompanyAccountVerifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyAccountVerifyPresenter get() {
    // Injection happens in two steps: the constructor receives the DataManager, and
    // membersInjector then handles any injected fields on the finished object.
    CompanyAccountVerifyPresenter instance =
        new CompanyAccountVerifyPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static entry point that just calls the constructor with the same arguments.
   */
  public static Factory<CompanyAccountVerifyPresenter> create(
      MembersInjector<CompanyAccountVerifyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompanyAccountVerifyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
