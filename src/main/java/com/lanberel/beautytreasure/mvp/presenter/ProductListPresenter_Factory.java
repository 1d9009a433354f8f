/*
 * Builds ProductListPresenter instances for dependency injection. get passes a DataManager from
 * its provider to the constructor, then runs the members injector on the new presenter before
 * returning it. create is a static shortcut to the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
    private final MembersInjector<ProductListPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ProductListPresenter_Factory(MembersInjector<ProductListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ProductListPresenter get() {
        // The provider is asked for a DataManager on every call.
        ProductListPresenter instance = new ProductListPresenter(dataManagerProvider.get());
        // Field injection must follow construction, because it needs the finished instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ProductListPresenter> create(MembersInjector<ProductListPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        return new ProductListPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
