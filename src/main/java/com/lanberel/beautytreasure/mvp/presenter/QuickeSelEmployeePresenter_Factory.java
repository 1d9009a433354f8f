/*
 * Dagger factory whose get() builds a QuickeSelEmployeePresenter. The constructor receives the
 * DataManager from dataManagerProvider, and the stored members injector then fills the instance's
 * injectable members. create() is the static way to build the factory from those two
 * collaborators.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickeSelEmployeePresenter_Factory implements Factory<QuickeSelEmployeePresenter> {
  private final MembersInjector<QuickeSelEmployeePresenter> quickeSelEmployeePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickeSelEmployeePresenter_Factory(
      MembersInjector<QuickeSelEmployeePresenter> quickeSelEmployeePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.quickeSelEmployeePresenterMembersInjector = quickeSelEmployeePresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickeSelEmployeePresenter get() {
    // The order of steps matters: injectMembers works on a finished object, so it runs only after
    // construction. No instance is cached, so each get() produces a new presenter.
    QuickeSelEmployeePresenter presenter = new QuickeSelEmployeePresenter(dataManagerProvider.get());
    quickeSelEmployeePresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickeSelEmployeePresenter> create(
      MembersInjector<QuickeSelEmployeePresenter> quickeSelEmployeePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickeSelEmployeePresenter_Factory(
        quickeSelEmployeePresenterMembersInjector, dataManagerProvider);
  }
}
