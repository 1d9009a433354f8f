/*
 * Builds QuickAddInfoPresenter instances for dependency injection. get creates the presenter with
 * a DataManager from its provider, then runs the members injector on it and returns it. create is
 * a static shortcut to the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickAddInfoPresenter_Factory implements Factory<QuickAddInfoPresenter> {
    private final MembersInjector<QuickAddInfoPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public QuickAddInfoPresenter_Factory(MembersInjector<QuickAddInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public QuickAddInfoPresenter get() {
        // The DataManager comes from the provider on each call; the factory does not hold one
        // itself.
        QuickAddInfoPresenter instance = new QuickAddInfoPresenter(dataManagerProvider.get());
        // Field injection needs a built instance, so it runs after the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<QuickAddInfoPresenter> create(MembersInjector<QuickAddInfoPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new QuickAddInfoPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
