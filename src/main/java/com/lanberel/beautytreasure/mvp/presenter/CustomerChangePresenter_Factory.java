/*
 * Supplies CustomerChangePresenter objects to Dagger: get() takes a DataManager from the stored
 * provider for the constructor, then passes the new presenter through the members injector before
 * returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerChangePresenter_Factory implements Factory<CustomerChangePresenter> {
    private final MembersInjector<CustomerChangePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public CustomerChangePresenter_Factory(MembersInjector<CustomerChangePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * A new presenter is built on each call; DataManager sharing is decided by the provider, not
     * by this class.
     */
    @Override
    public CustomerChangePresenter get() {
        CustomerChangePresenter instance = new CustomerChangePresenter(this.dataManagerProvider.get());
        // Member injection follows construction, so the constructor cannot rely on fields set at
        // this step.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CustomerChangePresenter> create(MembersInjector<CustomerChangePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new CustomerChangePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
