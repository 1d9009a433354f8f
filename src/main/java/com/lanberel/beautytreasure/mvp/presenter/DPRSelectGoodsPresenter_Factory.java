/*
 * Supplies DPRSelectGoodsPresenter objects to Dagger: get() builds one around a DataManager from
 * the stored provider and then hands it to the members injector before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DPRSelectGoodsPresenter_Factory implements Factory<DPRSelectGoodsPresenter> {
    private final MembersInjector<DPRSelectGoodsPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DPRSelectGoodsPresenter_Factory(MembersInjector<DPRSelectGoodsPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * A fresh presenter comes back from every call; this factory keeps no instance between calls.
     */
    @Override
    public DPRSelectGoodsPresenter get() {
        DPRSelectGoodsPresenter instance = new DPRSelectGoodsPresenter(this.dataManagerProvider.get());
        // The constructor has already finished here, so it must not depend on members injected at
        // this point.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DPRSelectGoodsPresenter> create(MembersInjector<DPRSelectGoodsPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DPRSelectGoodsPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
