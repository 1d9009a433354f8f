/*
 * Wires the views of a store-tag screen into a StoreTagActivity. The constructor finds each view
 * by id in the given source and assigns it to the activity's field. Four of those views get a
 * debouncing click listener, and all four forward to the single onViewClicked(View), which must
 * tell the buttons apart by the view passed in. unbind reverses this: it nulls the activity's
 * fields, detaches the listeners and drops the held views. It may run only once, because a second
 * call finds target null and throws.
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
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class StoreTagActivity_ViewBinding<T extends StoreTagActivity> implements Unbinder {
  protected T target;

  /**
   * These four references are kept only so unbind can still reach the clickable views and detach
   * their listeners after the activity's own fields are nulled.
   */
  private View ivCloseView;
  private View tvBtnAddView;
  private View tvBtnCancelView;
  private View tvBtnConfirmView;

  public StoreTagActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup that finds no such id, or a view of another type, fails here with the
    // quoted description, so the layout must contain every one of these ids.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtTag = finder.findRequiredViewAsType(source, R.id.et_tag, "field 'mEtTag'", EditText.class);
    // Lookup and cast are split into two steps because the same view both fills the field and
    // receives the click listener; the description names both uses.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_add, "field 'mTvBtnAdd' and method 'onViewClicked'");
    target.mTvBtnAdd = finder.castView(view, R.id.tv_btn_add, "field 'mTvBtnAdd'", TextView.class);
    tvBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTfStoreTag = finder.findRequiredViewAsType(source, R.id.tf_store_tag, "field 'mTfStoreTag'", TagFlowLayout.class);
    target.mTfHotTag = finder.findRequiredViewAsType(source, R.id.tf_hot_tag, "field 'mTfHotTag'", TagFlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_btn_cancel, "field 'mTvBtnCancel' and method 'onViewClicked'");
    target.mTvBtnCancel = finder.castView(view, R.id.tv_btn_cancel, "field 'mTvBtnCancel'", TextView.class);
    tvBtnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_confirm, "field 'mTvBtnConfirm' and method 'onViewClicked'");
    target.mTvBtnConfirm = finder.castView(view, R.id.tv_btn_confirm, "field 'mTvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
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
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtTag = null;
    target.mIvClose = null;
    target.mTvBtnAdd = null;
    target.mTfStoreTag = null;
    target.mTfHotTag = null;
    target.mTvBtnCancel = null;
    target.mTvBtnConfirm = null;

    // Removing each listener releases the anonymous listener's reference to the activity before
    // the view reference is dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvBtnAddView.setOnClickListener(null);
    tvBtnAddView = null;
    tvBtnCancelView.setOnClickListener(null);
    tvBtnCancelView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;

    this.target = null;
  }
}
