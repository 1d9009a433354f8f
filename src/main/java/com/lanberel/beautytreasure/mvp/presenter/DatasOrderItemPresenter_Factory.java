/*
 * Supplies DatasOrderItemPresenter objects to Dagger: get() constructs one around a DataManager
 * from the stored provider, then passes it to the members injector before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatasOrderItemPresenter_Factory implements Factory<DatasOrderItemPresenter> {
    private final MembersInjector<DatasOrderItemPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DatasOrderItemPresenter_Factory(MembersInjector<DatasOrderItemPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Builds a fresh presenter each time; whether the DataManager is shared is up to the provider
     * passed in.
     */
    @Override
    public DatasOrderItemPresenter get() {
        DatasOrderItemPresenter instance = new DatasOrderItemPresenter(this.dataManagerProvider.get());
        // Runs once the constructor is done, so fields injected here are still unset inside it.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DatasOrderItemPresenter> create(MembersInjector<DatasOrderItemPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DatasOrderItemPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
