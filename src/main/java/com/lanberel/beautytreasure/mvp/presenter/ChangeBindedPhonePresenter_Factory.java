/*
 * Dagger factory that builds ChangeBindedPhonePresenter from a DataManager provider and finishes
 * it with a members injector; create() simply wraps the constructor.
 */
package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBindedPhonePresenter_Factory
        implements Factory<ChangeBindedPhonePresenter> {
    private final MembersInjector<ChangeBindedPhonePresenter> membersInjector;

    private final Provider<DataManager> dataManagerProvider;

    public ChangeBindedPhonePresenter_Factory(
            MembersInjector<ChangeBindedPhonePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ChangeBindedPhonePresenter get() {
        // Each call constructs a separate presenter. injectMembers must follow construction
        // because it fills injected members of an existing instance, and that same object is then
        // returned.
        ChangeBindedPhonePresenter presenter = new ChangeBindedPhonePresenter(dataManagerProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    public static Factory<ChangeBindedPhonePresenter> create(
            MembersInjector<ChangeBindedPhonePresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new ChangeBindedPhonePresenter_Factory(membersInjector, dataManagerProvider);
    }
}
