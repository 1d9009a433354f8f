/*
 * Supplies DRPPresenter objects to Dagger: get() passes a DataManager from the stored provider to
 * the constructor and then runs the members injector on the result before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPPresenter_Factory implements Factory<DRPPresenter> {
    private final MembersInjector<DRPPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPPresenter_Factory(MembersInjector<DRPPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Each call builds a distinct presenter; reuse of the DataManager depends on the provider.
     */
    @Override
    public DRPPresenter get() {
        DRPPresenter instance = new DRPPresenter(this.dataManagerProvider.get());
        // Members are set only after the constructor returns.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPPresenter> create(MembersInjector<DRPPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
