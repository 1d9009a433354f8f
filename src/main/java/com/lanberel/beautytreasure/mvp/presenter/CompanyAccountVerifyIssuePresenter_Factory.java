/*
 * Produces CompanyAccountVerifyIssuePresenter objects for Dagger. get() builds a new presenter
 * from a DataManager taken from dataManagerProvider and runs membersInjector on it before
 * returning it, so two calls give two separate presenters.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyAccountVerifyIssuePresenter_Factory implements Factory<CompanyAccountVerifyIssuePresenter> {
  private final MembersInjector<CompanyAccountVerifyIssuePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompanyAccountVerifyIssuePresenter_Factory(
      MembersInjector<CompanyAccountVerifyIssuePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyAccountVerifyIssuePresenter get() {
    // The DataManager is resolved inside get(), so it comes from the provider each time a
    // presenter is built, not once when the factory is created.
    CompanyAccountVerifyIssuePresenter instance =
        new CompanyAccountVerifyIssuePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns a new factory holding the given injector and provider, and does no other work.
   */
  public static Factory<CompanyAccountVerifyIssuePresenter> create(
      MembersInjector<CompanyAccountVerifyIssuePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompanyAccountVerifyIssuePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
