/*
 * Supplies DRPStaffRankPresenter objects to Dagger: the constructor takes a DataManager from the
 * stored provider, then the members injector finishes the presenter before get() returns it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPStaffRankPresenter_Factory implements Factory<DRPStaffRankPresenter> {
    private final MembersInjector<DRPStaffRankPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPStaffRankPresenter_Factory(MembersInjector<DRPStaffRankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Produces a new presenter per call; the factory keeps no previous instance.
     */
    @Override
    public DRPStaffRankPresenter get() {
        DRPStaffRankPresenter instance = new DRPStaffRankPresenter(this.dataManagerProvider.get());
        // Members injected here are not yet available while the constructor runs.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPStaffRankPresenter> create(MembersInjector<DRPStaffRankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPStaffRankPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
