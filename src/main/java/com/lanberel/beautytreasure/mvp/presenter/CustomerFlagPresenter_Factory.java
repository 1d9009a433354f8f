/*
 * Supplies CustomerFlagPresenter objects to Dagger: the constructor receives a DataManager from
 * the stored provider, then the members injector completes the new object before get() returns it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerFlagPresenter_Factory implements Factory<CustomerFlagPresenter> {
    private final MembersInjector<CustomerFlagPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public CustomerFlagPresenter_Factory(MembersInjector<CustomerFlagPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Each call constructs a fresh presenter; any reuse of the DataManager comes from the
     * provider's own behaviour.
     */
    @Override
    public CustomerFlagPresenter get() {
        CustomerFlagPresenter instance = new CustomerFlagPresenter(this.dataManagerProvider.get());
        // Happens after construction, so fields filled here are unset during the constructor.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CustomerFlagPresenter> create(MembersInjector<CustomerFlagPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new CustomerFlagPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
