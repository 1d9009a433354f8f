/*
 * Gets a Retrofit.Builder from HttpModule on each get and refuses a null one with
 * NullPointerException. DaggerAppComponent wraps this factory in DoubleCheck, so its Retrofit
 * provider shares a single builder.
 */
package com.lanberel.beautytreasure.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class HttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final HttpModule module;

  public HttpModule_ProvideRetrofitBuilderFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    Retrofit.Builder provided = module.provideRetrofitBuilder();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit.Builder> create(HttpModule module) {
    return new HttpModule_ProvideRetrofitBuilderFactory(module);
  }
}
