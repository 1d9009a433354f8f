/*
 * Builds CardManagePhotoPresenter instances for Dagger. get() constructs one with a DataManager
 * taken from the provider, then hands it to the members injector. The factory keeps no instance of
 * its own, so each get() call yields a new presenter.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardManagePhotoPresenter_Factory
        implements Factory<CardManagePhotoPresenter> {
    private final MembersInjector<CardManagePhotoPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CardManagePhotoPresenter_Factory(
            MembersInjector<CardManagePhotoPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CardManagePhotoPresenter get() {
        // Construction has to come first because injectMembers works on an object that already
        // exists; it then fills whatever injected fields or methods the presenter declares.
        CardManagePhotoPresenter presenter = new CardManagePhotoPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CardManagePhotoPresenter> create(
            MembersInjector<CardManagePhotoPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CardManagePhotoPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
