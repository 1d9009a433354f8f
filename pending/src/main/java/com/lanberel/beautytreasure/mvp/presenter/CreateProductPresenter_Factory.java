package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Constructs a CreateProductPresenter from the DataManager provider and applies member injection
 * before returning it.
 */
public final class CreateProductPresenter_Factory implements c<CreateProductPresenter> {
  private final b<CreateProductPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CreateProductPresenter_Factory(
      b<CreateProductPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateProductPresenter get() {
    CreateProductPresenter instance =
        new CreateProductPresenter(dataManagerProvider.get());
    // Runs after the constructor, so the constructor cannot rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static c<CreateProductPresenter> create(
      b<CreateProductPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CreateProductPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
