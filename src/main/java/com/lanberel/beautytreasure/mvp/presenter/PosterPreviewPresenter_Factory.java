/*
 * Builds PosterPreviewPresenter instances for dependency injection. get constructs the presenter
 * with a DataManager taken from its provider, applies the members injector to the new object, and
 * returns it. create is a static wrapper around the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterPreviewPresenter_Factory implements Factory<PosterPreviewPresenter> {
    private final MembersInjector<PosterPreviewPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public PosterPreviewPresenter_Factory(MembersInjector<PosterPreviewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PosterPreviewPresenter get() {
        // The DataManager is taken from the provider at each call rather than stored by the
        // factory.
        PosterPreviewPresenter instance = new PosterPreviewPresenter(dataManagerProvider.get());
        // Members are injected only after construction, because they need the finished instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PosterPreviewPresenter> create(MembersInjector<PosterPreviewPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new PosterPreviewPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
