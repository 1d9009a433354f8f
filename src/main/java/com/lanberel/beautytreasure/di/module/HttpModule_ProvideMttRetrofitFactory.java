/*
 * Dagger factory for the @MmtcUrl Retrofit. It pulls the Retrofit builder and the OkHttpClient
 * from their providers and hands both to HttpModule.provideMttRetrofit.
 */
package com.lanberel.beautytreasure.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMttRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMttRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Both providers are queried on every call, so whether one client and builder are shared depends
   * on how the providers passed to the constructor are scoped. A null from the module fails with a
   * NullPointerException.
   */
  @Override
  public Retrofit get() {
    Retrofit retrofit = module.provideMttRetrofit(builderProvider.get(), clientProvider.get());
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  public static Factory<Retrofit> create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMttRetrofitFactory(module, builderProvider, clientProvider);
  }
}
