/*
 * Looks up each view the activity marks with BindView, casts it to the field's type and stores it,
 * and routes clicks on the complete button and the camera icon to onViewClicked. Clickable views
 * are kept in fields so that unbind can detach their listeners. Unbind then nulls every view
 * field, so the activity no longer holds them.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class CardManagePhotoActivity_ViewBinding<T extends CardManagePhotoActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the complete button's click listener.
   */
  private View view2131296385;

  /**
   * Held only so that unbind can remove the camera icon's click listener.
   */
  private View view2131296783;

  public CardManagePhotoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field's name if the layout lacks the view or it has
    // another type, so a layout change shows up at bind time.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mIvCardBg = finder.findRequiredViewAsType(source, R.id.iv_card_bg, "field 'mIvCardBg'", ImageView.class);
    target.mTvCardTitle = finder.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
    target.mTvCardVip = finder.findRequiredViewAsType(source, R.id.tv_card_vip, "field 'mTvCardVip'", TextView.class);
    target.mTvCardTime = finder.findRequiredViewAsType(source, R.id.tv_card_time, "field 'mTvCardTime'", TextView.class);
    target.mRlCardBg = finder.findRequiredViewAsType(source, R.id.rl_card_bg, "field 'mRlCardBg'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onViewClicked'");
    target.mBtnComplete = finder.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    view2131296385 = view;
    // The debouncing listener filters rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_camera, "field 'mIvBtnCamera' and method 'onViewClicked'");
    target.mIvBtnCamera = finder.castView(view, R.id.iv_btn_camera, "field 'mIvBtnCamera'", ImageView.class);
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mIvCardBg = null;
    target.mTvCardTitle = null;
    target.mTvCardVip = null;
    target.mTvCardTime = null;
    target.mRlCardBg = null;
    target.mBtnComplete = null;
    target.mIvBtnCamera = null;
    target.mRecyView = null;

    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;

    this.target = null;
  }
}
