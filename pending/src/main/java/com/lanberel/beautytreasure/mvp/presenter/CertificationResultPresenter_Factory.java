package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.b;
import dagger.internal.c;

import javax.inject.Provider;

/**
 * A new CertificationResultPresenter is built on every get(); constructor injection of the
 * DataManager happens first, members injection second.
 */
public final class CertificationResultPresenter_Factory
        implements c<CertificationResultPresenter> {
    private final b<CertificationResultPresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public CertificationResultPresenter_Factory(
            b<CertificationResultPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CertificationResultPresenter get() {
        CertificationResultPresenter presenter = new CertificationResultPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    /**
     * Static factory that only captures the providers; no presenter exists until get() is called.
     */
    public static c<CertificationResultPresenter> create(
            b<CertificationResultPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new CertificationResultPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
