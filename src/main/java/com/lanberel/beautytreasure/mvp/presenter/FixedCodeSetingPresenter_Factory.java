/*
 * Creates FixedCodeSetingPresenter objects for injection. get takes a DataManager from the
 * provider, passes it to the constructor, and finishes the new object with the members injector;
 * create returns a factory built from both dependencies.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixedCodeSetingPresenter_Factory
    implements Factory<FixedCodeSetingPresenter> {
  private final MembersInjector<FixedCodeSetingPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FixedCodeSetingPresenter_Factory(
      MembersInjector<FixedCodeSetingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FixedCodeSetingPresenter get() {
    FixedCodeSetingPresenter presenter = new FixedCodeSetingPresenter(dataManagerProvider.get());
    // Field injection follows the constructor call. Because the factory keeps no instance, each
    // get returns a new presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FixedCodeSetingPresenter> create(
      MembersInjector<FixedCodeSetingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FixedCodeSetingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
