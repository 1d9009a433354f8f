/*
 * Builds ObjectOrderItemPresenter instances for the Dagger graph. Each get() takes a DataManager
 * from its provider, passes it to the constructor, then runs member injection on the new object.
 * Nothing is cached, so every get() returns a new presenter and asks the provider again.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectOrderItemPresenter_Factory implements Factory<ObjectOrderItemPresenter> {
  private final MembersInjector<ObjectOrderItemPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ObjectOrderItemPresenter_Factory(
      MembersInjector<ObjectOrderItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ObjectOrderItemPresenter get() {
    ObjectOrderItemPresenter presenter = new ObjectOrderItemPresenter(dataManagerProvider.get());
    // This runs after construction, so any members it injects are still unset while the
    // constructor body runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ObjectOrderItemPresenter> create(
      MembersInjector<ObjectOrderItemPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ObjectOrderItemPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
