/*
 * Dagger factory for CommoditMaterialLibrarPresenter. It holds a DataManager provider and a
 * members injector, both final and set once in the constructor, and combines them in get().
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommoditMaterialLibrarPresenter_Factory
        implements Factory<CommoditMaterialLibrarPresenter> {
    private final MembersInjector<CommoditMaterialLibrarPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CommoditMaterialLibrarPresenter_Factory(
            MembersInjector<CommoditMaterialLibrarPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CommoditMaterialLibrarPresenter get() {
        // Each call builds a fresh presenter with a DataManager fetched from the provider, then
        // runs injectMembers on it so any injected members are set before the presenter is handed
        // back.
        CommoditMaterialLibrarPresenter presenter = new CommoditMaterialLibrarPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CommoditMaterialLibrarPresenter> create(
            MembersInjector<CommoditMaterialLibrarPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CommoditMaterialLibrarPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
