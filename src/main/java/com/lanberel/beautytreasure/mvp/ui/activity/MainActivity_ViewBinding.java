/*
 * Looks up the four views MainActivity needs and assigns them to its fields, failing if any is
 * missing or of the wrong type. No click listeners are attached here. unbind nulls those fields
 * and the stored target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.bottombar.BottomBar;

// Generated code from Butter Knife. Do not modify!
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBottomBar = finder.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomBar.class);
    target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", FrameLayout.class);
    target.mCardView = finder.findRequiredViewAsType(source, R.id.card_notify, "field 'mCardView'", CardView.class);
    target.mBtnSettingSotification = finder.findRequiredViewAsType(source, R.id.btn_setting_notification, "field 'mBtnSettingSotification'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomBar = null;
    target.mContent = null;
    target.mCardView = null;
    target.mBtnSettingSotification = null;

    this.target = null;
  }
}
