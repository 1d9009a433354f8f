/*
 * Looks up each annotated view of ATSelImgActivity in the source, stores it in the matching field,
 * and sends clicks on the help icon and the image area to onViewClicked. The constructor does all
 * lookups at once; unbind clears the fields and both click listeners, and a second unbind throws.
 * The two view fields keep the clickable views only so their listeners can be removed later.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ATSelImgActivity_ViewBinding<T extends ATSelImgActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the help icon's click listener.
   */
  private View view2131296853;

  /**
   * Kept so unbind can detach the image area's click listener.
   */
  private View view2131296989;

  public ATSelImgActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    // If the id is missing, the quoted description naming the field and method is used in the
    // error.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'mIvHelp' and method 'onViewClicked'");
    target.mIvHelp = finder.castView(view, R.id.iv_help, "field 'mIvHelp'", ImageView.class);
    view2131296853 = view;
    // Debounced clicks go to onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAtImg = finder.findRequiredViewAsType(source, R.id.iv_at_img, "field 'mIvAtImg'", ImageView.class);
    target.mTfAtTag = finder.findRequiredViewAsType(source, R.id.tf_at_tag, "field 'mTfAtTag'", TagFlowLayout.class);
    target.mCommonTabLayout = finder.findRequiredViewAsType(source, R.id.tl_4, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mRecyViewH = finder.findRequiredViewAsType(source, R.id.recy_view_h, "field 'mRecyViewH'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_at_img, "field 'mLlAtImg' and method 'onViewClicked'");
    target.mLlAtImg = finder.castView(view, R.id.ll_at_img, "field 'mLlAtImg'", RelativeLayout.class);
    view2131296989 = view;
    // Same routing for the image area, which starts photo selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlImgGroup = finder.findRequiredViewAsType(source, R.id.rl_img_group, "field 'mRlImgGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mIvHelp = null;
    target.mIvAtImg = null;
    target.mTfAtTag = null;
    target.mCommonTabLayout = null;
    target.mRecyViewH = null;
    target.mLlAtImg = null;
    target.mRlImgGroup = null;

    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;

    this.target = null;
  }
}
