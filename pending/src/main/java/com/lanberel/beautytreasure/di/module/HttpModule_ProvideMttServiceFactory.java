package com.lanberel.beautytreasure.di.module;

import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;

import dagger.internal.c;

import javax.inject.Provider;

import retrofit2.m;

/**
 * Generated factory producing APIServer from the qualified Retrofit instance.
 */
public final class HttpModule_ProvideMttServiceFactory implements c<APIServer> {
  private final HttpModule module;

  private final Provider<m> retrofitProvider;

  public HttpModule_ProvideMttServiceFactory(
      HttpModule module,
      Provider<m> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIServer get() {
    // Each get() asks Retrofit for a fresh service proxy unless the component caches the result.
    APIServer server = module.provideMttService(retrofitProvider.get());
    // Same null rule as the other factories: non-@Nullable providers fail fast.
    if (server == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return server;
  }

  public static c<APIServer> create(
      HttpModule module,
      Provider<m> retrofitProvider) {
    return new HttpModule_ProvideMttServiceFactory(module, retrofitProvider);
  }
}
