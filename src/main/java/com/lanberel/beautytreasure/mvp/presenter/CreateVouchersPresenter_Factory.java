/*
 * Supplies CreateVouchersPresenter objects to Dagger: get() pulls a DataManager from the stored
 * provider, passes it to the constructor, then lets the members injector fill the new presenter
 * before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVouchersPresenter_Factory implements Factory<CreateVouchersPresenter> {
    private final MembersInjector<CreateVouchersPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public CreateVouchersPresenter_Factory(MembersInjector<CreateVouchersPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Every call builds a new presenter; whether presenters share one DataManager depends only on
     * the provider handed in.
     */
    @Override
    public CreateVouchersPresenter get() {
        CreateVouchersPresenter instance = new CreateVouchersPresenter(this.dataManagerProvider.get());
        // Runs after the constructor, so injected fields are still unset while the constructor
        // body executes.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CreateVouchersPresenter> create(MembersInjector<CreateVouchersPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new CreateVouchersPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
