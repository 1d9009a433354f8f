package com.lanberel.beautytreasure.di.module;

import dagger.internal.c;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.m;

public final class HttpModule_ProvideMttRetrofitFactory implements c<m> {
  private final HttpModule module;

  private final Provider<m.a_2> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideMttRetrofitFactory(
      HttpModule module,
      Provider<m.a_2> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public m get() {
    // The builder and the client are both resolved from their own providers on each call, in that
    // order.
    m retrofit = module.provideMttRetrofit(builderProvider.get(), clientProvider.get());
    // A null Retrofit would only fail later at service creation, so it is rejected here at the
    // point of provision instead.
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  public static c<m> create(
      HttpModule module,
      Provider<m.a_2> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideMttRetrofitFactory(module, builderProvider, clientProvider);
  }
}
