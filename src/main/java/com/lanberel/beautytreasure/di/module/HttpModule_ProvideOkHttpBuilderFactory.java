/*
 * Dagger factory for the OkHttpClient.Builder that delegates to HttpModule.provideOkHttpBuilder.
 */
package com.lanberel.beautytreasure.di.module;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpBuilderFactory(HttpModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each call returns a new builder from the module, so sharing one
   * builder instance depends on the wrapper the component puts around this factory.
   */
  @Override
  public OkHttpClient.Builder get() {
    OkHttpClient.Builder builder = module.provideOkHttpBuilder();
    if (builder == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return builder;
  }

  public static Factory<OkHttpClient.Builder> create(HttpModule module) {
    return new HttpModule_ProvideOkHttpBuilderFactory(module);
  }
}
