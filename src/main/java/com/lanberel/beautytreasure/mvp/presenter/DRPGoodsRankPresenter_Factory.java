/*
 * Supplies DRPGoodsRankPresenter objects to Dagger: the constructor gets a DataManager from the
 * stored provider, after which the members injector completes the new presenter before get()
 * returns it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPGoodsRankPresenter_Factory implements Factory<DRPGoodsRankPresenter> {
    private final MembersInjector<DRPGoodsRankPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPGoodsRankPresenter_Factory(MembersInjector<DRPGoodsRankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Creates a new presenter on every call; the factory holds no instance of its own.
     */
    @Override
    public DRPGoodsRankPresenter get() {
        DRPGoodsRankPresenter instance = new DRPGoodsRankPresenter(this.dataManagerProvider.get());
        // Because this runs after construction, the constructor body cannot use fields injected
        // here.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPGoodsRankPresenter> create(MembersInjector<DRPGoodsRankPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPGoodsRankPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
