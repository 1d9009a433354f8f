/*
 * Builds a WithdrawStepPresenter on each get() call: it takes a DataManager from the provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it, so every call yields a fresh presenter. create() only wraps the two collaborators.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawStepPresenter_Factory implements Factory<WithdrawStepPresenter> {
    private final MembersInjector<WithdrawStepPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public WithdrawStepPresenter_Factory(MembersInjector<WithdrawStepPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WithdrawStepPresenter get() {
        WithdrawStepPresenter presenter = new WithdrawStepPresenter(dataManagerProvider.get());
        // Field injection runs after the constructor, so any members the injector sets are in
        // place before the presenter is handed out.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<WithdrawStepPresenter> create(
            MembersInjector<WithdrawStepPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new WithdrawStepPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
