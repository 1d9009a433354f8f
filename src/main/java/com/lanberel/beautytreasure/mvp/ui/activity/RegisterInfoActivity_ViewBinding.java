/*
 * Fills RegisterInfoActivity's view fields from the source by id and wires taps on the prompt text
 * to onViewClicked. The prompt view is looked up once, cast into mTvPrompt and kept in
 * tvPromptView so unbind can detach its listener later. unbind nulls each bound field, removes
 * that listener and drops the target; a second call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class RegisterInfoActivity_ViewBinding<T extends RegisterInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View tvPromptView;

  public RegisterInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of the view.
    View tvPromptView = finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt' and method 'onViewClicked'");
    target.mTvPrompt = finder.castView(tvPromptView, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    this.tvPromptView = tvPromptView;
    // DebouncingOnClickListener passes taps on to doClick and filters out rapid repeats before
    // onViewClicked runs.
    tvPromptView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so this anonymous listener can capture it.
        target.onViewClicked();
      }
    });
    target.mIvExamineType = finder.findRequiredViewAsType(source, R.id.iv_examine_type, "field 'mIvExamineType'", ImageView.class);
    target.mTvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvMainBusiness = finder.findRequiredViewAsType(source, R.id.tv_main_business, "field 'mTvMainBusiness'", TextView.class);
    target.mTvStoreAdd = finder.findRequiredViewAsType(source, R.id.tv_store_add, "field 'mTvStoreAdd'", TextView.class);
    target.mTvInfoName = finder.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvInfoPhone = finder.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'mTvInfoPhone'", TextView.class);
    target.mTvInfoIdentity = finder.findRequiredViewAsType(source, R.id.tv_info_identity, "field 'mTvInfoIdentity'", TextView.class);
    target.mIvInfoPhoto = finder.findRequiredViewAsType(source, R.id.iv_info_photo, "field 'mIvInfoPhoto'", ImageView.class);
    target.mRlInfoPhoto = finder.findRequiredViewAsType(source, R.id.rl_info_photo, "field 'mRlInfoPhoto'", RelativeLayout.class);
    target.mTvLicenseCode = finder.findRequiredViewAsType(source, R.id.tv_license_code, "field 'mTvLicenseCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTvPrompt = null;
    target.mIvExamineType = null;
    target.mTvStoreName = null;
    target.mTvMainBusiness = null;
    target.mTvStoreAdd = null;
    target.mTvInfoName = null;
    target.mTvInfoPhone = null;
    target.mTvInfoIdentity = null;
    target.mIvInfoPhoto = null;
    target.mRlInfoPhoto = null;
    target.mTvLicenseCode = null;

    // Removing the listener drops its reference to the activity, which would otherwise stay
    // reachable through the view.
    tvPromptView.setOnClickListener(null);
    tvPromptView = null;

    // With target null, a second unbind hits the check above and throws.
    this.target = null;
  }
}
