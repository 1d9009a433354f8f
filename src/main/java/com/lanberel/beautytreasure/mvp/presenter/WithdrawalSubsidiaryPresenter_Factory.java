package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies WithdrawalSubsidiaryPresenter instances. get() reads a DataManager from the provider,
 * passes it to the constructor, and then runs the members injector on the result, so each call
 * produces a separate, fully injected presenter. The static create() just forwards both arguments
 * to the constructor.
 */
public final class WithdrawalSubsidiaryPresenter_Factory implements Factory<WithdrawalSubsidiaryPresenter> {
    private final MembersInjector<WithdrawalSubsidiaryPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public WithdrawalSubsidiaryPresenter_Factory(MembersInjector<WithdrawalSubsidiaryPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public WithdrawalSubsidiaryPresenter get() {
        WithdrawalSubsidiaryPresenter presenter = new WithdrawalSubsidiaryPresenter(dataManagerProvider.get());
        // This runs after construction, so any fields the injector fills are set only once the
        // DataManager is already in place.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<WithdrawalSubsidiaryPresenter> create(
            MembersInjector<WithdrawalSubsidiaryPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new WithdrawalSubsidiaryPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
