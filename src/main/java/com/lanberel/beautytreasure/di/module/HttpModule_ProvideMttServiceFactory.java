/*
 * Dagger factory that turns the Retrofit from its provider into an APIServer through
 * HttpModule.provideMttService.
 */
package com.lanberel.beautytreasure.di.module;

import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMttServiceFactory implements Factory<APIServer> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideMttServiceFactory(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks for a Retrofit and creates a new proxy, so keeping a single APIServer is left
   * to whatever wraps this factory. A null from the module becomes a NullPointerException.
   */
  @Override
  public APIServer get() {
    APIServer server = module.provideMttService(retrofitProvider.get());
    if (server == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return server;
  }

  public static Factory<APIServer> create(
      HttpModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideMttServiceFactory(module, retrofitProvider);
  }
}
