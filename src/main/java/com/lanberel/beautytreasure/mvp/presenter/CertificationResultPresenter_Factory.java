/*
 * Creates CertificationResultPresenter for Dagger in two steps inside get(): construct it with a
 * DataManager from the provider, then run the members injector over the new object. Both
 * collaborators are set once in the constructor and never replaced.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationResultPresenter_Factory
        implements Factory<CertificationResultPresenter> {
    private final MembersInjector<CertificationResultPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CertificationResultPresenter_Factory(
            MembersInjector<CertificationResultPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CertificationResultPresenter get() {
        // No instance is kept between calls, so a caller that wants a single presenter must hold
        // on to the one returned here.
        CertificationResultPresenter presenter = new CertificationResultPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<CertificationResultPresenter> create(
            MembersInjector<CertificationResultPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CertificationResultPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
