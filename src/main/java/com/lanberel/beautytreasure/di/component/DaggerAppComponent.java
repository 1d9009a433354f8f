/*
 * Builds the app-wide object graph from an AppModule, which must be given, and an HttpModule,
 * which is created with no arguments when none is given. initialize wires providers so each feeds
 * the next: the OkHttp builder feeds the client, the client and the Retrofit builder feed
 * Retrofit, Retrofit feeds the API service, and the service feeds RetrofitHelper and then
 * DataManager. Most providers are wrapped in DoubleCheck, so each builds its object on the first
 * get and returns that same instance afterwards. The RetrofitHelper provider, realmHelper and
 * preferencesHelper are not wrapped.
 */
package com.lanberel.beautytreasure.di.component;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.di.module.AppModule;
import com.lanberel.beautytreasure.di.module.AppModule_ProvideApplicationContextFactory;
import com.lanberel.beautytreasure.di.module.AppModule_ProvideDataManagerFactory;
import com.lanberel.beautytreasure.di.module.HttpModule;
import com.lanberel.beautytreasure.di.module.HttpModule_ProvideClientFactory;
import com.lanberel.beautytreasure.di.module.HttpModule_ProvideMttRetrofitFactory;
import com.lanberel.beautytreasure.di.module.HttpModule_ProvideMttServiceFactory;
import com.lanberel.beautytreasure.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.lanberel.beautytreasure.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.db.RealmHelper;
import com.lanberel.beautytreasure.mvp.model.db.RealmHelper_Factory;
import com.lanberel.beautytreasure.mvp.model.http.RetrofitHelper;
import com.lanberel.beautytreasure.mvp.model.http.RetrofitHelper_Factory;
import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;
import com.lanberel.beautytreasure.mvp.model.prefs.ImplPreferencesHelper;
import com.lanberel.beautytreasure.mvp.model.prefs.ImplPreferencesHelper_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideMttRetrofitProvider;

  private Provider<APIServer> provideMttServiceProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked or filled both
   * modules.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each provider must be assigned before a later one takes it as an
    // argument, or that later factory would capture a null field.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitBuilderFactory.create(builder.httpModule));

    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpBuilderFactory.create(builder.httpModule));

    // The client factory receives the cached OkHttp builder provider, so every client request
    // starts from the same builder object.
    this.provideClientProvider =
        DoubleCheck.provider(
            HttpModule_ProvideClientFactory.create(builder.httpModule, provideOkHttpBuilderProvider));

    // Retrofit is assembled from the shared Retrofit builder and the shared client, and
    // DoubleCheck keeps a single Retrofit for the component.
    this.provideMttRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMttRetrofitFactory.create(
                builder.httpModule, provideRetrofitBuilderProvider, provideClientProvider));

    this.provideMttServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMttServiceFactory.create(builder.httpModule, provideMttRetrofitProvider));

    // Not wrapped in DoubleCheck, so this field adds no caching of its own. The DataManager below
    // reads it only once, because its own provider is cached.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideMttServiceProvider);

    // The Realm and preferences factories are created inline and not kept in fields. The
    // DataManager therefore holds helpers separate from the ones realmHelper() and
    // preferencesHelper() return.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule,
                retrofitHelperProvider,
                RealmHelper_Factory.create(),
                ImplPreferencesHelper_Factory.create()));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return retrofitHelperProvider.get();
  }

  /**
   * Constructs a new RealmHelper on every call, distinct from the one held inside the DataManager.
   */
  @Override
  public RealmHelper realmHelper() {
    return new RealmHelper();
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return new ImplPreferencesHelper();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * Fails fast without an AppModule, since it holds the App and has no default. A missing
     * HttpModule falls back to a new one instead.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once, so the check in build only catches an AppModule that was never set.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
