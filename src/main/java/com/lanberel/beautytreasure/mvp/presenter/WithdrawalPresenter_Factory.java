/*
 * Builds a WithdrawalPresenter for dependency injection. get() pulls a DataManager from its
 * provider, constructs the presenter with it, applies member injection and returns a new instance
 * on every call. create() is a static shortcut for the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalPresenter_Factory implements Factory<WithdrawalPresenter> {
    private final MembersInjector<WithdrawalPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public WithdrawalPresenter_Factory(MembersInjector<WithdrawalPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WithdrawalPresenter get() {
        WithdrawalPresenter presenter = new WithdrawalPresenter(dataManagerProvider.get());
        // Injection follows construction, so the members injector sees a presenter whose
        // DataManager is already set.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<WithdrawalPresenter> create(
            MembersInjector<WithdrawalPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new WithdrawalPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
