/*
 * Supplies FinancialBooksPresenter objects to the injection graph. get asks the DataManager
 * provider for a value, constructs the presenter with it, and runs the members injector on the
 * result; create is a static shortcut to the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialBooksPresenter_Factory
    implements Factory<FinancialBooksPresenter> {
  private final MembersInjector<FinancialBooksPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FinancialBooksPresenter_Factory(
      MembersInjector<FinancialBooksPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FinancialBooksPresenter get() {
    FinancialBooksPresenter presenter = new FinancialBooksPresenter(dataManagerProvider.get());
    // Field injection follows constructor injection. Nothing here is cached, so each get produces
    // a separate presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FinancialBooksPresenter> create(
      MembersInjector<FinancialBooksPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FinancialBooksPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
