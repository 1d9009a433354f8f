/*
 * Builds ModifyRecordPrensenter instances for injection. Each get() constructs one with a
 * DataManager from the provider and runs the members injector on it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyRecordPrensenter_Factory implements Factory<ModifyRecordPrensenter> {
  private final MembersInjector<ModifyRecordPrensenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ModifyRecordPrensenter_Factory(
      MembersInjector<ModifyRecordPrensenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a fresh presenter, and construction must come before members injection.
   */
  @Override
  public ModifyRecordPrensenter get() {
    ModifyRecordPrensenter instance = new ModifyRecordPrensenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyRecordPrensenter> create(
      MembersInjector<ModifyRecordPrensenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ModifyRecordPrensenter_Factory(membersInjector, dataManagerProvider);
  }
}
