/*
 * Produces ActivityListPresenter for Dagger. Every get pulls a DataManager from the provider,
 * constructs the presenter with it, and injects members into the result before returning. The
 * static create method is equivalent to calling the constructor with the same injector and
 * provider.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListPresenter_Factory implements Factory<ActivityListPresenter> {
  private final MembersInjector<ActivityListPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ActivityListPresenter_Factory(
      MembersInjector<ActivityListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ActivityListPresenter get() {
    ActivityListPresenter presenter = new ActivityListPresenter(dataManagerProvider.get());
    // Member injection works on a constructed object, so it runs second. Repeated get calls yield
    // distinct presenters.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ActivityListPresenter> create(
      MembersInjector<ActivityListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ActivityListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
