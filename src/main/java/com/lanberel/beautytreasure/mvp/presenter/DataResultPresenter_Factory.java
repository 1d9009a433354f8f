/*
 * Supplies DataResultPresenter objects to Dagger: get() constructs one with a DataManager from the
 * stored provider, then runs member injection on it before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataResultPresenter_Factory implements Factory<DataResultPresenter> {
    private final MembersInjector<DataResultPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DataResultPresenter_Factory(MembersInjector<DataResultPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Two calls give two different presenters; DataManager reuse depends on the provider.
     */
    @Override
    public DataResultPresenter get() {
        DataResultPresenter instance = new DataResultPresenter(this.dataManagerProvider.get());
        // Follows construction, so the constructor cannot rely on fields set at this point.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DataResultPresenter> create(MembersInjector<DataResultPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DataResultPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
