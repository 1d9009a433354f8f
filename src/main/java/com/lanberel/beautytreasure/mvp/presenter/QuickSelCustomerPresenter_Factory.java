/*
 * Dagger factory that builds a new QuickSelCustomerPresenter on each get() call. It takes a
 * DataManager from its provider for the constructor, then runs the members injector on the new
 * instance. The static create() wires the injector and the provider into a fresh factory.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 快捷选项-选择客户
 */
public final class QuickSelCustomerPresenter_Factory implements Factory<QuickSelCustomerPresenter> {
  private final MembersInjector<QuickSelCustomerPresenter> quickSelCustomerPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public QuickSelCustomerPresenter_Factory(
      MembersInjector<QuickSelCustomerPresenter> quickSelCustomerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.quickSelCustomerPresenterMembersInjector = quickSelCustomerPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QuickSelCustomerPresenter get() {
    // Member injection needs an existing instance, so the constructor call has to come first.
    // Because the presenter is built here, each get() returns a different presenter object.
    QuickSelCustomerPresenter presenter = new QuickSelCustomerPresenter(dataManagerProvider.get());
    quickSelCustomerPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<QuickSelCustomerPresenter> create(
      MembersInjector<QuickSelCustomerPresenter> quickSelCustomerPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new QuickSelCustomerPresenter_Factory(
        quickSelCustomerPresenterMembersInjector, dataManagerProvider);
  }
}
