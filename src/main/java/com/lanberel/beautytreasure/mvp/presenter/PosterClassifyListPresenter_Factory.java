/*
 * Builds PosterClassifyListPresenter instances for dependency injection. get takes a DataManager
 * from its provider and passes it to the constructor, then runs the members injector on the new
 * object before returning it. create is a static shortcut to the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosterClassifyListPresenter_Factory implements Factory<PosterClassifyListPresenter> {
    private final MembersInjector<PosterClassifyListPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public PosterClassifyListPresenter_Factory(MembersInjector<PosterClassifyListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PosterClassifyListPresenter get() {
        // The provider is asked on every get call, so whether presenters share one DataManager
        // depends on how it is bound.
        PosterClassifyListPresenter instance = new PosterClassifyListPresenter(dataManagerProvider.get());
        // Field injection needs a fully built object, so it must follow the constructor call.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PosterClassifyListPresenter> create(MembersInjector<PosterClassifyListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new PosterClassifyListPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
