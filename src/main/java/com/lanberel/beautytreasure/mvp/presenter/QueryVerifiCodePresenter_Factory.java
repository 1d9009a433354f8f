/*
 * Builds QueryVerifiCodePresenter instances for dependency injection. get passes a DataManager
 * from its provider to the constructor, then applies the members injector before returning the
 * presenter. create is a static wrapper around the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueryVerifiCodePresenter_Factory implements Factory<QueryVerifiCodePresenter> {
    private final MembersInjector<QueryVerifiCodePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public QueryVerifiCodePresenter_Factory(MembersInjector<QueryVerifiCodePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public QueryVerifiCodePresenter get() {
        // A DataManager is requested from the provider on every get, and the presenter stores it
        // in its final field.
        QueryVerifiCodePresenter instance = new QueryVerifiCodePresenter(dataManagerProvider.get());
        // Member injection runs after the constructor, on the fully built object.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<QueryVerifiCodePresenter> create(MembersInjector<QueryVerifiCodePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new QueryVerifiCodePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
