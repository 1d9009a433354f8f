/*
 * Keeps the App passed at construction and binds it as a singleton. The DataManager binding joins
 * the network, Realm and preferences helpers into one object.
 */
package com.lanberel.beautytreasure.di.module;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.db.RealmHelper;
import com.lanberel.beautytreasure.mvp.model.http.RetrofitHelper;
import com.lanberel.beautytreasure.mvp.model.prefs.ImplPreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供 Application 和 DataManager
 */
@Module
public class AppModule {

    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * DaggerAppComponent calls this once through its DoubleCheck wrapper, so every caller shares
     * this DataManager and its three helpers.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(RetrofitHelper retrofitHelper, RealmHelper realmHelper, ImplPreferencesHelper preferencesHelper) {
        return new DataManager(retrofitHelper, realmHelper, preferencesHelper);
    }
}
