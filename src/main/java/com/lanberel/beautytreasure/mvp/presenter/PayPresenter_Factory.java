/*
 * Dagger factory that produces PayPresenter instances from a DataManager provider and a members
 * injector. Each get() call builds a new presenter through its constructor and then applies member
 * injection to it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PayPresenter_Factory(MembersInjector<PayPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayPresenter get() {
    PayPresenter presenter = new PayPresenter(dataManagerProvider.get());
    // Member injection needs an object that is already built, so it runs after the constructor has
    // received its DataManager.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PayPresenter> create(MembersInjector<PayPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PayPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
