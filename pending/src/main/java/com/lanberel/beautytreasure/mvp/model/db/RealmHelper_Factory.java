package com.lanberel.beautytreasure.mvp.model.db;

import dagger.internal.c;

/**
 * RealmHelper的工厂类
 */

public enum RealmHelper_Factory implements c<RealmHelper> {
    INSTANCE;

    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static c<RealmHelper> create() {
        return INSTANCE;
    }
}
