/*
 * Dagger factory for LegalPresenter. It builds each presenter through a constructor that takes one
 * DataManager, then passes it to a members injector.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPresenter_Factory implements Factory<LegalPresenter> {
  private final MembersInjector<LegalPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public LegalPresenter_Factory(
      MembersInjector<LegalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Every call asks the provider for a DataManager and creates a separate LegalPresenter. Member
   * injection must follow construction because it works on the new instance.
   */
  @Override
  public LegalPresenter get() {
    LegalPresenter instance = new LegalPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LegalPresenter> create(
      MembersInjector<LegalPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LegalPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
