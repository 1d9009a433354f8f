/*
 * Dagger factory for PicasaToolDetailPresenter. get() obtains a DataManager from its provider,
 * passes it to the constructor, and then runs the members injector on the result, which yields a
 * distinct presenter on every call.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicasaToolDetailPresenter_Factory implements Factory<PicasaToolDetailPresenter> {
  private final MembersInjector<PicasaToolDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PicasaToolDetailPresenter_Factory(MembersInjector<PicasaToolDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PicasaToolDetailPresenter get() {
    PicasaToolDetailPresenter presenter = new PicasaToolDetailPresenter(dataManagerProvider.get());
    // This must come after construction because it injects into an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PicasaToolDetailPresenter> create(MembersInjector<PicasaToolDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new PicasaToolDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
