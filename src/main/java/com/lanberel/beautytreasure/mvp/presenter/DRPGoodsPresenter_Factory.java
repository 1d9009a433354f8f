/*
 * Supplies DRPGoodsPresenter objects to Dagger: get() constructs the presenter around a
 * DataManager from the stored provider, then runs the members injector on it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPGoodsPresenter_Factory implements Factory<DRPGoodsPresenter> {
    private final MembersInjector<DRPGoodsPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPGoodsPresenter_Factory(MembersInjector<DRPGoodsPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Each call yields a new presenter; DataManager sharing rests with the provider.
     */
    @Override
    public DRPGoodsPresenter get() {
        DRPGoodsPresenter instance = new DRPGoodsPresenter(this.dataManagerProvider.get());
        // Member injection follows the constructor, never precedes it.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPGoodsPresenter> create(MembersInjector<DRPGoodsPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPGoodsPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
