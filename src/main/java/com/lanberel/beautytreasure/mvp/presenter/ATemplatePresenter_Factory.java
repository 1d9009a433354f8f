/*
 * Creates ATemplatePresenter for Dagger. get obtains a DataManager from the provider, constructs
 * the presenter with it, and applies member injection before handing the object back. The static
 * create method only wraps the constructor, taking the same injector and provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ATemplatePresenter_Factory implements Factory<ATemplatePresenter> {
  private final MembersInjector<ATemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ATemplatePresenter_Factory(
      MembersInjector<ATemplatePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ATemplatePresenter get() {
    ATemplatePresenter presenter = new ATemplatePresenter(dataManagerProvider.get());
    // Injection of members runs on the already built presenter, which is why it comes after the
    // constructor call. A new presenter is made on every get.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ATemplatePresenter> create(
      MembersInjector<ATemplatePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ATemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
