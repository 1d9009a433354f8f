/*
 * Builds a DataManager by drawing one object from each of three helper providers and passing them
 * to AppModule.provideDataManager. Nothing is cached here: each get pulls fresh values from the
 * providers and calls the module again. The DoubleCheck wrapper in DaggerAppComponent is what
 * makes the DataManager single, so using this factory unwrapped would build a new DataManager, and
 * new helpers, on every request.
 */
package com.lanberel.beautytreasure.di.module;

import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.db.RealmHelper;
import com.lanberel.beautytreasure.mvp.model.http.RetrofitHelper;
import com.lanberel.beautytreasure.mvp.model.prefs.ImplPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // The providers are asked in argument order: network, then Realm, then preferences. An
    // exception from any of them stops the call before the module runs.
    DataManager provided =
        module.provideDataManager(
            retrofitHelperProvider.get(), realmHelperProvider.get(), preferencesHelperProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(
      AppModule module,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, retrofitHelperProvider, realmHelperProvider, preferencesHelperProvider);
  }
}
