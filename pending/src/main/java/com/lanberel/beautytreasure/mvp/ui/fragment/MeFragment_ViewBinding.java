/*
 * Finds each view MeFragment needs in the source through the Finder, stores it in the fragment's
 * field, and attaches click listeners that forward to onViewClicked. The views that get a listener
 * are also kept in private fields, so that unbind can detach those listeners later. Construction
 * and unbind work as a pair: unbind clears the fragment's fields and listeners, then drops the
 * target, and a second unbind throws.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The target is held until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these seven fields keeps one view that received a listener in the constructor, so
   * unbind can remove that listener.
   */
  private View view2131755621;

  private View view2131755622;

  private View view2131755624;

  private View view2131755625;

  private View view2131755626;

  private View view2131755627;

  private View view2131755623;

  public MeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The text argument names the field in the error raised when a required view is missing or has
    // the wrong type.
    target.mIvMePhoto = finder.findRequiredViewAsType(source, R.id.iv_me_photo, "field 'mIvMePhoto'", CircleImageView.class);
    target.mTvDetailName = finder.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'mTvDetailName'", TextView.class);
    target.mTvMeLevel = finder.findRequiredViewAsType(source, R.id.tv_me_level, "field 'mTvMeLevel'", TextView.class);
    target.mTvMeLeveLManage = finder.findRequiredViewAsType(source, R.id.tv_me_leveL_manage, "field 'mTvMeLeveLManage'", TextView.class);
    // Views that are both bound and clickable are found first as a plain View and then cast, so
    // one view serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.tv_shop_manage, "field 'mTvShopManage' and method 'onViewClicked'");
    target.mTvShopManage = finder.castView(view, R.id.tv_shop_manage, "field 'mTvShopManage'", TextView.class);
    view2131755621 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, and otherwise calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_me_meoney_manage, "field 'mIvMeMeoneyManage' and method 'onViewClicked'");
    target.mIvMeMeoneyManage = finder.castView(view, R.id.iv_me_meoney_manage, "field 'mIvMeMeoneyManage'", TextView.class);
    view2131755622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_me_pwd_chage, "field 'mIvMePwdChage' and method 'onViewClicked'");
    target.mIvMePwdChage = finder.castView(view, R.id.iv_me_pwd_chage, "field 'mIvMePwdChage'", TextView.class);
    view2131755624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_me_phone_bind, "field 'mIvMePhoneBind' and method 'onViewClicked'");
    target.mIvMePhoneBind = finder.castView(view, R.id.iv_me_phone_bind, "field 'mIvMePhoneBind'", TextView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_me_feed_back, "field 'mIvMeFeedBack' and method 'onViewClicked'");
    target.mIvMeFeedBack = finder.castView(view, R.id.iv_me_feed_back, "field 'mIvMeFeedBack'", TextView.class);
    view2131755626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_me_about_us, "field 'mIvMeAboutUs' and method 'onViewClicked'");
    target.mIvMeAboutUs = finder.castView(view, R.id.iv_me_about_us, "field 'mIvMeAboutUs'", TextView.class);
    view2131755627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_examine is bound to a field but gets no click listener.
    target.mTvExamine = finder.findRequiredViewAsType(source, R.id.tv_examine, "field 'mTvExamine'", TextView.class);
    // The product-manage row gets a listener but no field, so unbind only detaches its listener.
    view = finder.findRequiredView(source, R.id.iv_me_product_manage, "method 'onViewClicked'");
    view2131755623 = view;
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
    // The second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields leaves the fragment with no references to views from the layout it was
    // bound to.
    target.mIvMePhoto = null;
    target.mTvDetailName = null;
    target.mTvMeLevel = null;
    target.mTvMeLeveLManage = null;
    target.mTvShopManage = null;
    target.mIvMeMeoneyManage = null;
    target.mIvMePwdChage = null;
    target.mIvMePhoneBind = null;
    target.mIvMeFeedBack = null;
    target.mIvMeAboutUs = null;
    target.mTvExamine = null;

    // Removing the listeners stops the views from referring back to the fragment through
    // onViewClicked.
    view2131755621.setOnClickListener(null);
    view2131755621 = null;
    view2131755622.setOnClickListener(null);
    view2131755622 = null;
    view2131755624.setOnClickListener(null);
    view2131755624 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131755626.setOnClickListener(null);
    view2131755626 = null;
    view2131755627.setOnClickListener(null);
    view2131755627 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;

    this.target = null;
  }
}
