/*
 * Supplies DPRStaffInfoPresenter objects to Dagger by calling the constructor with a DataManager
 * from the stored provider, then running member injection on the result before returning it.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DPRStaffInfoPresenter_Factory implements Factory<DPRStaffInfoPresenter> {
    private final MembersInjector<DPRStaffInfoPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public DPRStaffInfoPresenter_Factory(MembersInjector<DPRStaffInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Builds a separate presenter per call; whether the DataManager is shared is up to the
     * provider.
     */
    @Override
    public DPRStaffInfoPresenter get() {
        DPRStaffInfoPresenter instance = new DPRStaffInfoPresenter(this.dataManagerProvider.get());
        // Field injection comes second, so those fields are null while the constructor runs.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DPRStaffInfoPresenter> create(MembersInjector<DPRStaffInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new DPRStaffInfoPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
