package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * Builds a new CardManagePhotoPresenter on every get() call, so each injection site receives its
 * own instance rather than a shared one.
 */
public final class CardManagePhotoPresenter_Factory
        implements c<CardManagePhotoPresenter> {
    private final b<CardManagePhotoPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CardManagePhotoPresenter_Factory(
            b<CardManagePhotoPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CardManagePhotoPresenter get() {
        // The DataManager comes from the provider at call time, then members are injected, so any
        // field injection runs after the constructor has set mDataManager.
        CardManagePhotoPresenter presenter = new CardManagePhotoPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static c<CardManagePhotoPresenter> create(
            b<CardManagePhotoPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CardManagePhotoPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
