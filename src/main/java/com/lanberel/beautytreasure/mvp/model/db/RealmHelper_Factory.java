/*
 * Dagger factory kept as a single enum constant. Each get() builds a new RealmHelper, so every
 * call opens its own Realm instance.
 */
package com.lanberel.beautytreasure.mvp.model.db;

import dagger.internal.Factory;

/**
 * RealmHelper的工厂类
 */

public enum RealmHelper_Factory implements Factory<RealmHelper> {
    INSTANCE;

    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static Factory<RealmHelper> create() {
        return INSTANCE;
    }
}
