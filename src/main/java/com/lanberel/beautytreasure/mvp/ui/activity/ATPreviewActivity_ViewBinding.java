/*
 * Fills an ATPreviewActivity's view fields by id from a source layout and clears them again on
 * unbind. No click listeners are attached, so all interaction is left to the activity. unbind may
 * be called only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ATPreviewActivity_ViewBinding<T extends ATPreviewActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so any of these ids missing from the layout makes binding fail
   * before the activity can use its views.
   */
  public ATPreviewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvTitleFinish = finder.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'mIvTitleFinish'", ImageView.class);
    target.mTvPublicTitle = finder.findRequiredViewAsType(source, R.id.tv_public_title, "field 'mTvPublicTitle'", TextView.class);
    target.mTvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mAtWeb = finder.findRequiredViewAsType(source, R.id.at_web, "field 'mAtWeb'", WebView.class);
    target.mBtnComplete = finder.findRequiredViewAsType(source, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    target.mLlSelTemplate = finder.findRequiredViewAsType(source, R.id.ll_sel_template, "field 'mLlSelTemplate'", LinearLayout.class);
    target.mLlSaveTemplate = finder.findRequiredViewAsType(source, R.id.ll_save_template, "field 'mLlSaveTemplate'", LinearLayout.class);
    target.mLlButtonGroup = finder.findRequiredViewAsType(source, R.id.ll_button_group, "field 'mLlButtonGroup'", LinearLayout.class);
    // This view is fetched as a plain View with no cast, so any widget type with this id is
    // accepted.
    target.mViewFlag = finder.findRequiredView(source, R.id.view_flag, "field 'mViewFlag'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvTitleFinish = null;
    target.mTvPublicTitle = null;
    target.mTvTitleRight = null;
    target.mAtWeb = null;
    target.mBtnComplete = null;
    target.mLlSelTemplate = null;
    target.mLlSaveTemplate = null;
    target.mLlButtonGroup = null;
    target.mViewFlag = null;

    // Dropping the reference lets the activity be collected and makes any later unbind call fail.
    this.target = null;
  }
}
