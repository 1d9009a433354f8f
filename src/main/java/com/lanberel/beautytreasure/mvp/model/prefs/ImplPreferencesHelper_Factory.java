/*
 * Enum singleton factory: get() builds a new ImplPreferencesHelper on each call, and create()
 * returns the single INSTANCE.
 */
package com.lanberel.beautytreasure.mvp.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
    INSTANCE;

    @Override
    public ImplPreferencesHelper get() {
        return new ImplPreferencesHelper();
    }

    public static Factory<ImplPreferencesHelper> create() {
        return INSTANCE;
    }
}
