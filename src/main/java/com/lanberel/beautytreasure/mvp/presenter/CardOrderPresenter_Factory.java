/*
 * Dagger factory for CardOrderPresenter: it keeps a DataManager provider and a members injector
 * and combines them in get(). Each get() returns a new presenter rather than a stored one.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardOrderPresenter_Factory
        implements Factory<CardOrderPresenter> {
    private final MembersInjector<CardOrderPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CardOrderPresenter_Factory(
            MembersInjector<CardOrderPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CardOrderPresenter get() {
        // Constructor injection supplies the DataManager. injectMembers then runs on the finished
        // object, which is why it follows construction instead of preceding it.
        CardOrderPresenter presenter = new CardOrderPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CardOrderPresenter> create(
            MembersInjector<CardOrderPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CardOrderPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
