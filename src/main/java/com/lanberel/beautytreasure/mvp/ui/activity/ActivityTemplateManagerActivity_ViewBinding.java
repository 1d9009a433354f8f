/*
 * Links ActivityTemplateManagerActivity's annotated fields to views found in source and wires both
 * buttons to onViewClicked; unbind undoes all of it. The constructor fills every field, and each
 * findRequired lookup fails if its id is absent. Both click listeners are
 * DebouncingOnClickListener instances, which drop a second click arriving before the first has
 * been handled. view2131296414 and view2131296386 keep the two buttons so that unbind can detach
 * their listeners.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityTemplateManagerActivity_ViewBinding<T extends ActivityTemplateManagerActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  private View view2131296414;

  private View view2131296386;

  public ActivityTemplateManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mCommonTabLayout = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mViewpagerActivity = finder.findRequiredViewAsType(source, R.id.viewpager_activity, "field 'mViewpagerActivity'", NoScrollViewPager.class);
    target.mRlRightMenu = finder.findRequiredViewAsType(source, R.id.rl_right_menu, "field 'mRlRightMenu'", RelativeLayout.class);
    target.mIvScreening = finder.findRequiredViewAsType(source, R.id.iv_screening, "field 'mIvScreening'", ImageView.class);
    target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mTfPositionTag = finder.findRequiredViewAsType(source, R.id.tf_position_tag, "field 'mTfPositionTag'", TagFlowLayout.class);
    target.mTfStatusTag = finder.findRequiredViewAsType(source, R.id.tf_status_tag, "field 'mTfStatusTag'", TagFlowLayout.class);
    View view;
    // The reset button is looked up once, cast for the field, and kept in view2131296414, so it
    // both fills mBtnReset and receives the click listener.
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onViewClicked'");
    target.mBtnReset = finder.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same steps for the confirm button, which is kept in view2131296386; both buttons share
    // onViewClicked, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mCommonTabLayout = null;
    target.mViewpagerActivity = null;
    target.mRlRightMenu = null;
    target.mIvScreening = null;
    target.mDrawerLayout = null;
    target.mTfPositionTag = null;
    target.mTfStatusTag = null;
    target.mBtnReset = null;
    target.mBtnConfirm = null;

    // Removing the listeners drops the button references to target before the kept views are
    // released.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;

    this.target = null;
  }
}
