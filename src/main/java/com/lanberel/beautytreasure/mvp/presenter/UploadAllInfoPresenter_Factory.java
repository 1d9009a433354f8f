/*
 * Builds UploadAllInfoPresenter objects. The stored DataManager provider is queried once per get()
 * call, and its value goes straight into the presenter's constructor. The members injector then
 * finishes the object before it is returned. Nothing is cached between calls.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAllInfoPresenter_Factory implements Factory<UploadAllInfoPresenter> {
  private final MembersInjector<UploadAllInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UploadAllInfoPresenter_Factory(
      MembersInjector<UploadAllInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadAllInfoPresenter get() {
    UploadAllInfoPresenter instance = new UploadAllInfoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that does nothing beyond forwarding both arguments to the constructor.
   */
  public static Factory<UploadAllInfoPresenter> create(
      MembersInjector<UploadAllInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadAllInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
