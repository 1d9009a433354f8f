/*
 * Declares the app-wide Dagger component, built from AppModule and HttpModule; its five getters
 * are the only bindings that dependent components can see.
 */
package com.lanberel.beautytreasure.di.component;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.di.module.AppModule;
import com.lanberel.beautytreasure.di.module.HttpModule;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.db.RealmHelper;
import com.lanberel.beautytreasure.mvp.model.http.RetrofitHelper;
import com.lanberel.beautytreasure.mvp.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    App getContext();

    DataManager getDataManager();

    RetrofitHelper retrofitHelper();

    RealmHelper realmHelper();

    ImplPreferencesHelper preferencesHelper();
}
