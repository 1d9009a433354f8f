/*
 * Fills the toolbar, result image, result text and return-button fields of a
 * PublishResultsActivity from the view source. It sends taps on the return text to
 * onViewClicked(View). unbind clears those fields, removes the listener and drops the target. A
 * second unbind throws.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class PublishResultsActivity_ViewBinding<T extends PublishResultsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the return text view, so its listener can still be removed in unbind after mTvBtnReturn
   * has been set to null.
   */
  private View view2131297862;

  public PublishResultsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mIvPublishResult = finder.findRequiredViewAsType(source, R.id.iv_publish_result, "field 'mIvPublishResult'", ImageView.class);
    target.mTvPublishResult = finder.findRequiredViewAsType(source, R.id.tv_publish_result, "field 'mTvPublishResult'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_btn_return, "field 'mTvBtnReturn' and method 'onViewClicked'");
    target.mTvBtnReturn = finder.castView(view, R.id.tv_btn_return, "field 'mTvBtnReturn'", TextView.class);
    view2131297862 = view;
    // The debouncing listener ignores a tap that comes right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mIvPublishResult = null;
    target.mTvPublishResult = null;
    target.mTvBtnReturn = null;

    // The listener is removed before the reference is dropped, so the view no longer points at the
    // activity.
    view2131297862.setOnClickListener(null);
    view2131297862 = null;

    this.target = null;
  }
}
