/*
 * Builds CheckOcrPresenter for Dagger: get() passes a DataManager from the provider to the
 * constructor, then lets the members injector complete the object.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOcrPresenter_Factory
        implements Factory<CheckOcrPresenter> {
    private final MembersInjector<CheckOcrPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CheckOcrPresenter_Factory(
            MembersInjector<CheckOcrPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CheckOcrPresenter get() {
        // Nothing is cached here; two get() calls return two distinct presenters. Each is
        // constructed first and then member-injected, in that order because injection needs the
        // instance.
        CheckOcrPresenter presenter = new CheckOcrPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CheckOcrPresenter> create(
            MembersInjector<CheckOcrPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CheckOcrPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
