/*
 * Binds CreateCommodityActivity's 22 view fields and routes clicks on three of them to the
 * activity's onViewClicked(View), which receives the clicked view. The three are et_comm_type,
 * et_comm_unit and et_comm_graphic. These three views are also kept in private fields, so unbind
 * can detach their listeners after nulling the activity's fields. The constructor does every
 * lookup at once. unbind reverses it and can run only once, because it nulls target at the end.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

// Generated code from Butter Knife. Do not modify!
public class CreateCommodityActivity_ViewBinding<T extends com.lanberel.beautytreasure.mvp.ui.activity.CreateCommodityActivity> implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. unbind nulls it as its last step.
   */
  protected T target;

  /**
   * The clicked views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewEtCommType;

  private View viewEtCommUnit;

  private View viewEtCommGraphic;

  public CreateCommodityActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtCommodityTitle = finder.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'mEtCommodityTitle'", EditText.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    // findRequiredView gets the plain View for the listener, then castView checks that it is an
    // EditText for the field. The text names the field and the method in the error raised if the
    // id is missing.
    view = finder.findRequiredView(source, R.id.et_comm_type, "field 'mEtCommType' and method 'onViewClicked'");
    target.mEtCommType = finder.castView(view, R.id.et_comm_type, "field 'mEtCommType'", EditText.class);
    viewEtCommType = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view. Clicks on et_comm_type, et_comm_unit and et_comm_graphic all
        // reach this same method.
        target.onViewClicked(p0);
      }
    });
    target.mEtCommSpec = finder.findRequiredViewAsType(source, R.id.et_comm_spec, "field 'mEtCommSpec'", EditText.class);
    // Same two-step lookup and listener as et_comm_type, applied to et_comm_unit.
    view = finder.findRequiredView(source, R.id.et_comm_unit, "field 'mEtCommUnit' and method 'onViewClicked'");
    target.mEtCommUnit = finder.castView(view, R.id.et_comm_unit, "field 'mEtCommUnit'", EditText.class);
    viewEtCommUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCommMarketPrice = finder.findRequiredViewAsType(source, R.id.et_comm_market_price, "field 'mEtCommMarketPrice'", EditText.class);
    target.mEtCommDiscountPrice = finder.findRequiredViewAsType(source, R.id.et_comm_discount_price, "field 'mEtCommDiscountPrice'", EditText.class);
    // Same two-step lookup and listener, applied to et_comm_graphic.
    view = finder.findRequiredView(source, R.id.et_comm_graphic, "field 'mEtCommGraphic' and method 'onViewClicked'");
    target.mEtCommGraphic = finder.castView(view, R.id.et_comm_graphic, "field 'mEtCommGraphic'", EditText.class);
    viewEtCommGraphic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views need no listener, so a single typed lookup assigns each one.
    target.mTvInventoryNum = finder.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'mTvInventoryNum'", TextView.class);
    target.mEtCommStoreInventory = finder.findRequiredViewAsType(source, R.id.et_comm_store_inventory, "field 'mEtCommStoreInventory'", EditText.class);
    target.mSwitchIsCoupons = finder.findRequiredViewAsType(source, R.id.switch_is_coupons, "field 'mSwitchIsCoupons'", Switch.class);
    target.mEtCommGroupPrice = finder.findRequiredViewAsType(source, R.id.et_comm_group_price, "field 'mEtCommGroupPrice'", EditText.class);
    target.mLlGroup = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    target.mTvShippingMethod = finder.findRequiredViewAsType(source, R.id.tv_shipping_method, "field 'mTvShippingMethod'", TextView.class);
    target.mSwitchIsPurchasing = finder.findRequiredViewAsType(source, R.id.switch_is_purchasing, "field 'mSwitchIsPurchasing'", Switch.class);
    target.mEtCommPurchasingNum = finder.findRequiredViewAsType(source, R.id.et_comm_purchasing_num, "field 'mEtCommPurchasingNum'", EditText.class);
    target.mRlPurchasingNum = finder.findRequiredViewAsType(source, R.id.rl_purchasing_num, "field 'mRlPurchasingNum'", RelativeLayout.class);
    target.mRbGroup2 = finder.findRequiredViewAsType(source, R.id.rb_group2, "field 'mRbGroup2'", RadioButton.class);
    target.mRbGroup3 = finder.findRequiredViewAsType(source, R.id.rb_group3, "field 'mRbGroup3'", RadioButton.class);
    target.mRbGroup5 = finder.findRequiredViewAsType(source, R.id.rb_group5, "field 'mRbGroup5'", RadioButton.class);
    target.mRgGroup = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtCommodityTitle = null;
    target.mRecyView = null;
    target.mEtCommType = null;
    target.mEtCommSpec = null;
    target.mEtCommUnit = null;
    target.mEtCommMarketPrice = null;
    target.mEtCommDiscountPrice = null;
    target.mEtCommGraphic = null;
    target.mTvInventoryNum = null;
    target.mEtCommStoreInventory = null;
    target.mSwitchIsCoupons = null;
    target.mEtCommGroupPrice = null;
    target.mLlGroup = null;
    target.mTvShippingMethod = null;
    target.mSwitchIsPurchasing = null;
    target.mEtCommPurchasingNum = null;
    target.mRlPurchasingNum = null;
    target.mRbGroup2 = null;
    target.mRbGroup3 = null;
    target.mRbGroup5 = null;
    target.mRgGroup = null;

    // Listeners are detached through the saved views, because the matching activity fields were
    // already nulled above.
    viewEtCommType.setOnClickListener(null);
    viewEtCommType = null;
    viewEtCommUnit.setOnClickListener(null);
    viewEtCommUnit = null;
    viewEtCommGraphic.setOnClickListener(null);
    viewEtCommGraphic = null;

    // Marks this binding as used, which arms the guard against a second unbind.
    this.target = null;
  }
}
