/*
 * Creates CreateProductPresenter objects for Dagger. Each get() call builds a new presenter with a
 * DataManager from dataManagerProvider and then runs membersInjector on it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProductPresenter_Factory implements Factory<CreateProductPresenter> {
  private final MembersInjector<CreateProductPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CreateProductPresenter_Factory(
      MembersInjector<CreateProductPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateProductPresenter get() {
    // The constructor needs the DataManager, so the provider is asked first; member injection can
    // only follow once the object exists.
    CreateProductPresenter instance =
        new CreateProductPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateProductPresenter> create(
      MembersInjector<CreateProductPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CreateProductPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
