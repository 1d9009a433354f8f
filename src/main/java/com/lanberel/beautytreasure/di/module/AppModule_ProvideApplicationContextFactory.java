/*
 * Returns the App held by AppModule on each get and turns a null into a NullPointerException,
 * because the binding isn't Nullable. DaggerAppComponent wraps it in DoubleCheck.
 */
package com.lanberel.beautytreasure.di.module;

import com.lanberel.beautytreasure.app.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
