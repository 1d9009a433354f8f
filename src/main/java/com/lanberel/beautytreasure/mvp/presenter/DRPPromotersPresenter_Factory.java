/*
 * Supplies DRPPromotersPresenter objects to Dagger: each get() constructs one with a DataManager
 * from the stored provider, then has the members injector complete it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPPromotersPresenter_Factory implements Factory<DRPPromotersPresenter> {
    private final MembersInjector<DRPPromotersPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPPromotersPresenter_Factory(MembersInjector<DRPPromotersPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Nothing is cached, so every call returns a separate presenter.
     */
    @Override
    public DRPPromotersPresenter get() {
        DRPPromotersPresenter instance = new DRPPromotersPresenter(this.dataManagerProvider.get());
        // Field injection is done after construction, so the constructor must not read fields
        // filled at this step.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPPromotersPresenter> create(MembersInjector<DRPPromotersPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPPromotersPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
