/*
 * Wires the search screen's views into its fields and routes taps on the cancel text to the
 * activity's onViewClicked. The constructor looks up each required view in source and fails at
 * once if one is missing or has the wrong type. unbind undoes the wiring exactly once, clearing
 * the fields and the listener so the views no longer reach the activity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;

public class SerachOrderActivity_ViewBinding<T extends SerachOrderActivity> implements Unbinder {
  protected T target;

  private View view_tv_cancel;

  public SerachOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    // Kept only so that unbind can remove the click listener attached below.
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mTvCancel = null;

    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;

    this.target = null;
  }
}
