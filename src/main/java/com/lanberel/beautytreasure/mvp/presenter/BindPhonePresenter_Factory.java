/*
 * Produces BindPhonePresenter instances for Dagger: get() creates one with the provider's
 * DataManager, then runs member injection on it. create() is the static factory for this wiring.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // injectMembers requires a constructed object, so construction must precede it. A new
    // presenter results from every get() call.
    BindPhonePresenter presenter = new BindPhonePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new BindPhonePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
