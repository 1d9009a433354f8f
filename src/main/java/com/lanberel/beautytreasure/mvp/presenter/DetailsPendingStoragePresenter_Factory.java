/*
 * Supplies DetailsPendingStoragePresenter objects to Dagger: get() fetches a DataManager from the
 * stored provider, passes it to the @Inject constructor, then has the members injector complete
 * the new presenter before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPendingStoragePresenter_Factory implements Factory<DetailsPendingStoragePresenter> {
    private final MembersInjector<DetailsPendingStoragePresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DetailsPendingStoragePresenter_Factory(MembersInjector<DetailsPendingStoragePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Each call constructs a new presenter; whether presenters share one DataManager depends only
     * on the provider given to create or the constructor.
     */
    @Override
    public DetailsPendingStoragePresenter get() {
        DetailsPendingStoragePresenter instance = new DetailsPendingStoragePresenter(this.dataManagerProvider.get());
        // Runs after the constructor, so mDataManager is set before any injected fields are
        // filled.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DetailsPendingStoragePresenter> create(MembersInjector<DetailsPendingStoragePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DetailsPendingStoragePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
