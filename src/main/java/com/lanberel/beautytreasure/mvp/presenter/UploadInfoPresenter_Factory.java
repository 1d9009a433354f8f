/*
 * Creates UploadInfoPresenter instances in two steps. get() first constructs the presenter with a
 * DataManager taken from the provider, then passes it to the members injector. Each call yields a
 * new presenter, and the factory keeps no reference to it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadInfoPresenter_Factory implements Factory<UploadInfoPresenter> {
  private final MembersInjector<UploadInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UploadInfoPresenter_Factory(
      MembersInjector<UploadInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadInfoPresenter get() {
    UploadInfoPresenter instance = new UploadInfoPresenter(dataManagerProvider.get());
    // This step needs an already built object, which is why it comes after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadInfoPresenter> create(
      MembersInjector<UploadInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UploadInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
