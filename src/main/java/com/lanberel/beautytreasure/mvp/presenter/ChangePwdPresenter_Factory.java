/*
 * Supplies ChangePwdPresenter instances to Dagger. Each one is constructed with a provided
 * DataManager and then has the stored members injector applied. Every get() yields a new
 * presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory
        implements Factory<ChangePwdPresenter> {
    private final MembersInjector<ChangePwdPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ChangePwdPresenter_Factory(
            MembersInjector<ChangePwdPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ChangePwdPresenter get() {
        // The provider is consulted on each call, so whether presenters share one DataManager
        // depends on how that provider is bound, not on this factory.
        ChangePwdPresenter presenter = new ChangePwdPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ChangePwdPresenter> create(
            MembersInjector<ChangePwdPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ChangePwdPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
