/*
 * Supplies an APIServer for dependency injection. Each get() call takes a Retrofit instance from
 * the provider and passes it to HttpModule.provideZhihuService.
 */
package com.lanberel.beautytreasure.di.module;

import com.lanberel.beautytreasure.mvp.model.http.api.APIServer;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideZhihuServiceFactory implements Factory<APIServer> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideZhihuServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIServer get() {
    // The provider is asked for a Retrofit on every call, so sharing depends on that provider's
    // scoping.
    APIServer provided = module.provideZhihuService(retrofitProvider.get());
    // A null from the module is refused here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<APIServer> create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideZhihuServiceFactory(module, retrofitProvider);
  }
}
