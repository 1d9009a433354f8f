/*
 * Builds PosterModePresenter instances for dependency injection. get creates the presenter with a
 * DataManager from its provider, then runs the members injector on it and returns it. create only
 * wraps the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterModePresenter_Factory implements Factory<PosterModePresenter> {
    private final MembersInjector<PosterModePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public PosterModePresenter_Factory(MembersInjector<PosterModePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PosterModePresenter get() {
        // The provider is queried on every get, so each presenter receives whatever DataManager
        // the binding supplies.
        PosterModePresenter instance = new PosterModePresenter(dataManagerProvider.get());
        // Field injection needs a constructed object, so it comes second.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PosterModePresenter> create(MembersInjector<PosterModePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new PosterModePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
