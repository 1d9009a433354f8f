/*
 * Binds SerachActivity's search field, history tag layout, cancel text and delete icon, and sends
 * clicks on the last two to onViewClicked(View). The two clickable views are kept in fields so
 * unbind can remove their listeners. unbind then clears the activity fields and target; a second
 * call throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SerachActivity_ViewBinding<T extends SerachActivity> implements Unbinder {
  protected T target;

  private View view_tv_cancel;

  private View view_iv_delete;

  public SerachActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTfHistory = finder.findRequiredViewAsType(source, R.id.tf_history, "field 'mTfHistory'", TagFlowLayout.class);
    // A single lookup serves both the field and the click handler; the text names both for the
    // error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view_tv_cancel = view;
    // ButterKnife's debouncing listener drops a second click that comes before the first has been
    // handled, so one tap cannot start two searches or finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view_iv_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mIvDelete = null;
    target.mTfHistory = null;

    // Removing the listener stops the view from holding the target after unbind.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_iv_delete.setOnClickListener(null);
    view_iv_delete = null;

    this.target = null;
  }
}
