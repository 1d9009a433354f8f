/*
 * Builds FeedBackPresenter instances for injection. Each get call takes a DataManager from the
 * provider, passes it to the constructor, and then lets the members injector fill any injected
 * fields.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    FeedBackPresenter presenter = new FeedBackPresenter(dataManagerProvider.get());
    // Member injection runs only after construction, so the presenter is complete before its
    // fields are set; a new instance is returned on every call.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FeedBackPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
