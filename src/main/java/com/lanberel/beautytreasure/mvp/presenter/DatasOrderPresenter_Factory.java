/*
 * Supplies DatasOrderPresenter objects to Dagger: each get() builds one with a DataManager from
 * the stored provider and runs the members injector on it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatasOrderPresenter_Factory implements Factory<DatasOrderPresenter> {
    private final MembersInjector<DatasOrderPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DatasOrderPresenter_Factory(MembersInjector<DatasOrderPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * No instance is kept, so each call constructs a new presenter.
     */
    @Override
    public DatasOrderPresenter get() {
        DatasOrderPresenter instance = new DatasOrderPresenter(this.dataManagerProvider.get());
        // Member injection comes after the constructor, whose body therefore cannot see these
        // fields.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DatasOrderPresenter> create(MembersInjector<DatasOrderPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DatasOrderPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
