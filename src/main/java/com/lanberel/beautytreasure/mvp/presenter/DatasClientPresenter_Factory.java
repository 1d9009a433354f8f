/*
 * Supplies DatasClientPresenter objects to Dagger: get() calls the constructor with a DataManager
 * from the stored provider and then has the members injector finish the new presenter before
 * returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatasClientPresenter_Factory implements Factory<DatasClientPresenter> {
    private final MembersInjector<DatasClientPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DatasClientPresenter_Factory(MembersInjector<DatasClientPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Every call yields a separate presenter; DataManager sharing comes from the provider alone.
     */
    @Override
    public DatasClientPresenter get() {
        DatasClientPresenter instance = new DatasClientPresenter(this.dataManagerProvider.get());
        // Field injection happens after construction, so the constructor must not depend on it.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DatasClientPresenter> create(MembersInjector<DatasClientPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DatasClientPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
