/*
 * Builds MeATemplatePresenter instances for dependency injection. Each get() constructs the
 * presenter with a DataManager from the provider, then hands it to the members injector for any
 * field or method injection.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeATemplatePresenter_Factory implements Factory<MeATemplatePresenter> {
  private final MembersInjector<MeATemplatePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MeATemplatePresenter_Factory(
      MembersInjector<MeATemplatePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Construction must come before members injection because injection needs an existing object. A
   * new presenter is made on every call, so a shared one must be kept by the caller.
   */
  @Override
  public MeATemplatePresenter get() {
    MeATemplatePresenter instance = new MeATemplatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same two dependencies.
   */
  public static Factory<MeATemplatePresenter> create(
      MembersInjector<MeATemplatePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MeATemplatePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
