/*
 * Supplies DataStaffPresenter objects to Dagger: get() builds the presenter around a DataManager
 * from the stored provider, then lets the members injector complete it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataStaffPresenter_Factory implements Factory<DataStaffPresenter> {
    private final MembersInjector<DataStaffPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DataStaffPresenter_Factory(MembersInjector<DataStaffPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * A new presenter is made on each call, since this class caches nothing.
     */
    @Override
    public DataStaffPresenter get() {
        DataStaffPresenter instance = new DataStaffPresenter(this.dataManagerProvider.get());
        // Runs after the constructor, so injected fields stay unset until this line.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DataStaffPresenter> create(MembersInjector<DataStaffPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DataStaffPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
