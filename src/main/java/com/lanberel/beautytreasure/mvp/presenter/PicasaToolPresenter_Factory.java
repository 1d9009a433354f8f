/*
 * Dagger factory for PicasaToolPresenter. Each get() call builds a new presenter from a
 * DataManager taken from the provider and then completes its member injection, keeping constructor
 * injection first and member injection second.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicasaToolPresenter_Factory implements Factory<PicasaToolPresenter> {
  private final MembersInjector<PicasaToolPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PicasaToolPresenter_Factory(MembersInjector<PicasaToolPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PicasaToolPresenter get() {
    PicasaToolPresenter presenter = new PicasaToolPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PicasaToolPresenter> create(MembersInjector<PicasaToolPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PicasaToolPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
