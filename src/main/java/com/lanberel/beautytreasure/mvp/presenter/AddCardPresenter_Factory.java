/*
 * Gives Dagger AddCardPresenter objects. Each get retrieves a DataManager from the provider,
 * constructs the presenter with it, and then applies member injection. The static create method
 * builds this factory from the same injector and provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
  private final MembersInjector<AddCardPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddCardPresenter_Factory(
      MembersInjector<AddCardPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddCardPresenter get() {
    AddCardPresenter presenter = new AddCardPresenter(dataManagerProvider.get());
    // Injection into members needs the constructed presenter, hence the order. A fresh instance
    // comes back from every get.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddCardPresenter> create(
      MembersInjector<AddCardPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AddCardPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
