/*
 * Makes AddCardObjPresenter instances for Dagger. get takes a DataManager from the provider,
 * passes it to the presenter constructor, and runs the members injector on the new object before
 * returning it. create is a static wrapper around the constructor with the same two arguments.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardObjPresenter_Factory implements Factory<AddCardObjPresenter> {
  private final MembersInjector<AddCardObjPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddCardObjPresenter_Factory(
      MembersInjector<AddCardObjPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddCardObjPresenter get() {
    AddCardObjPresenter presenter = new AddCardObjPresenter(dataManagerProvider.get());
    // Members can only be injected into an object that already exists, so this step follows
    // construction. Each get yields a new presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddCardObjPresenter> create(
      MembersInjector<AddCardObjPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new AddCardObjPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
