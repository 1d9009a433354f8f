/*
 * Lets Dagger obtain BindBankPresenter objects: get() builds one around the provider's
 * DataManager, then applies member injection. create() bundles the injector and provider into a
 * new factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBankPresenter_Factory implements Factory<BindBankPresenter> {
  private final MembersInjector<BindBankPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindBankPresenter_Factory(
      MembersInjector<BindBankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindBankPresenter get() {
    // Constructor injection comes first because injectMembers works on an existing object. A fresh
    // presenter is made on every get(), so nothing is cached here.
    BindBankPresenter presenter = new BindBankPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BindBankPresenter> create(
      MembersInjector<BindBankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BindBankPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
