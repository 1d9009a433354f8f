/*
 * Supplies DRPDetailPresenter objects to Dagger: each get() constructs one with a DataManager
 * taken from the stored provider and then lets the members injector finish it before returning.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPDetailPresenter_Factory implements Factory<DRPDetailPresenter> {
    private final MembersInjector<DRPDetailPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPDetailPresenter_Factory(MembersInjector<DRPDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * No caching happens here; two calls give two distinct presenters.
     */
    @Override
    public DRPDetailPresenter get() {
        DRPDetailPresenter instance = new DRPDetailPresenter(this.dataManagerProvider.get());
        // Runs once construction is complete, so the constructor cannot see members injected here.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPDetailPresenter> create(MembersInjector<DRPDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPDetailPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
