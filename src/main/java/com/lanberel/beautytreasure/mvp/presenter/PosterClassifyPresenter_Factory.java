/*
 * Builds PosterClassifyPresenter instances for dependency injection. get constructs the presenter
 * with a DataManager from the provider, then applies the members injector to it before returning
 * it. create is a static wrapper around the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterClassifyPresenter_Factory implements Factory<PosterClassifyPresenter> {
    private final MembersInjector<PosterClassifyPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public PosterClassifyPresenter_Factory(MembersInjector<PosterClassifyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PosterClassifyPresenter get() {
        // A new presenter is made on every call, and its DataManager comes from whatever the
        // provider yields at that moment.
        PosterClassifyPresenter instance = new PosterClassifyPresenter(dataManagerProvider.get());
        // Member injection runs on the finished instance, after constructor injection.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PosterClassifyPresenter> create(MembersInjector<PosterClassifyPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new PosterClassifyPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
