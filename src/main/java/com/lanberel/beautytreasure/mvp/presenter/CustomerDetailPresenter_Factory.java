/*
 * Supplies CustomerDetailPresenter objects to Dagger by constructing each one with a DataManager
 * from the stored provider and then running the members injector on it, in that order, before
 * returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
    private final MembersInjector<CustomerDetailPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public CustomerDetailPresenter_Factory(MembersInjector<CustomerDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * No instance is cached here, so each get() yields a separate presenter.
     */
    @Override
    public CustomerDetailPresenter get() {
        CustomerDetailPresenter instance = new CustomerDetailPresenter(this.dataManagerProvider.get());
        // Injected fields only become available after this line, never inside the constructor.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CustomerDetailPresenter> create(MembersInjector<CustomerDetailPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new CustomerDetailPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
