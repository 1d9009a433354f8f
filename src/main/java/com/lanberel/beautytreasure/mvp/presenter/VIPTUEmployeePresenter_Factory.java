/*
 * Creates VIPTUEmployeePresenter objects. The constructor keeps a members injector and a
 * DataManager provider. get() pulls a DataManager, constructs a new presenter with it, and then
 * injects that presenter's remaining members. Each call gives an independent instance.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VIPTUEmployeePresenter_Factory implements Factory<VIPTUEmployeePresenter> {
  private final MembersInjector<VIPTUEmployeePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public VIPTUEmployeePresenter_Factory(
      MembersInjector<VIPTUEmployeePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VIPTUEmployeePresenter get() {
    VIPTUEmployeePresenter instance = new VIPTUEmployeePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut equivalent to invoking the constructor. It does not validate either argument.
   */
  public static Factory<VIPTUEmployeePresenter> create(
      MembersInjector<VIPTUEmployeePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VIPTUEmployeePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
