/*
 * Produces CategoryParentPresenter objects through Dagger's Factory interface. A provider supplies
 * the DataManager constructor argument, and a members injector handles any injected fields or
 * methods.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryParentPresenter_Factory
        implements Factory<CategoryParentPresenter> {
    private final MembersInjector<CategoryParentPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CategoryParentPresenter_Factory(
            MembersInjector<CategoryParentPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CategoryParentPresenter get() {
        // A new presenter is built on every get(). The provider is asked for a DataManager at that
        // moment, then injectMembers runs on the object before it is returned.
        CategoryParentPresenter presenter = new CategoryParentPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CategoryParentPresenter> create(
            MembersInjector<CategoryParentPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CategoryParentPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
