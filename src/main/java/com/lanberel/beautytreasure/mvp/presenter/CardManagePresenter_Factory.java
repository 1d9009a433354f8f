/*
 * Supplies CardManagePresenter to Dagger by pairing a DataManager provider with a members
 * injector; create() is a static shortcut to the constructor. Nothing is cached, so every get()
 * builds and injects a fresh presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagePresenter_Factory
        implements Factory<CardManagePresenter> {
    private final MembersInjector<CardManagePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CardManagePresenter_Factory(
            MembersInjector<CardManagePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CardManagePresenter get() {
        // The DataManager is requested from the provider on each call. Only after the constructor
        // returns does injectMembers fill the presenter's remaining injected members.
        CardManagePresenter presenter = new CardManagePresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CardManagePresenter> create(
            MembersInjector<CardManagePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CardManagePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
