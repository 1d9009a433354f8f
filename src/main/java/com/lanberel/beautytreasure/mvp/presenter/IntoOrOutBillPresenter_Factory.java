/*
 * Supplies IntoOrOutBillPresenter instances. get pulls a DataManager from the provider, builds the
 * presenter with it, and then runs the members injector on the new object; create is a static
 * shortcut to the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntoOrOutBillPresenter_Factory
    implements Factory<IntoOrOutBillPresenter> {
  private final MembersInjector<IntoOrOutBillPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public IntoOrOutBillPresenter_Factory(
      MembersInjector<IntoOrOutBillPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IntoOrOutBillPresenter get() {
    IntoOrOutBillPresenter presenter = new IntoOrOutBillPresenter(dataManagerProvider.get());
    // This runs after construction because it needs the instance. Every call produces a new
    // presenter, and none is stored in the factory.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<IntoOrOutBillPresenter> create(
      MembersInjector<IntoOrOutBillPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new IntoOrOutBillPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
