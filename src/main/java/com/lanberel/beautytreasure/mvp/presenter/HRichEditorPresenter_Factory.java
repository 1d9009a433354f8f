package com.lanberel.beautytreasure.mvp.presenter;

import com.lanberel.beautytreasure.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HRichEditorPresenter; each get builds a new instance from the provided data
 * manager.
 */
public final class HRichEditorPresenter_Factory
    implements Factory<HRichEditorPresenter> {
  private final MembersInjector<HRichEditorPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public HRichEditorPresenter_Factory(
      MembersInjector<HRichEditorPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HRichEditorPresenter get() {
    HRichEditorPresenter presenter = new HRichEditorPresenter(dataManagerProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // injected fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HRichEditorPresenter> create(
      MembersInjector<HRichEditorPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new HRichEditorPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
