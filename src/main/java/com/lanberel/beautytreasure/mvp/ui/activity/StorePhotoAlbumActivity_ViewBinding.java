/*
 * Assigns the toolbar, pager and tab layout of StorePhotoAlbumActivity by resource id and type,
 * then clears them on unbind. No click listeners are attached, so unbind only has to null the
 * three fields.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class StorePhotoAlbumActivity_ViewBinding<T extends StorePhotoAlbumActivity> implements Unbinder {
  protected T target;

  public StorePhotoAlbumActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager_object, "field 'mViewPager'", NoScrollViewPager.class);
    target.mCommonTabLayout = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; this.target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mViewPager = null;
    target.mCommonTabLayout = null;

    this.target = null;
  }
}
