/*
 * Supplies DRPPromotersSharePresenter objects to Dagger: get() obtains a DataManager from the
 * stored provider for the constructor and then passes the new presenter through the members
 * injector before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRPPromotersSharePresenter_Factory implements Factory<DRPPromotersSharePresenter> {
    private final MembersInjector<DRPPromotersSharePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DRPPromotersSharePresenter_Factory(MembersInjector<DRPPromotersSharePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Every call builds a fresh presenter; whether all share one DataManager is decided by the
     * provider given to the constructor or create.
     */
    @Override
    public DRPPromotersSharePresenter get() {
        DRPPromotersSharePresenter instance = new DRPPromotersSharePresenter(this.dataManagerProvider.get());
        // This step runs after the constructor, so injected fields are unset during construction.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DRPPromotersSharePresenter> create(MembersInjector<DRPPromotersSharePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DRPPromotersSharePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
