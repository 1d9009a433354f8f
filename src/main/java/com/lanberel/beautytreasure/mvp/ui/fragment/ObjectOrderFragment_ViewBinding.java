/*
 * Binds ObjectOrderFragment's pager and tab-bar fields to their views in the layout source and
 * clears them again in unbind. Each lookup throws when the view is missing or has another type. A
 * second unbind throws IllegalStateException because target is then null.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.bottombar.NoScrollViewPager;

public class ObjectOrderFragment_ViewBinding<T extends ObjectOrderFragment> implements Unbinder {
  protected T target;

  public ObjectOrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewpagerObject = finder.findRequiredViewAsType(source, R.id.viewpager_object, "field 'mViewpagerObject'", NoScrollViewPager.class);
    target.mCTab = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCTab'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewpagerObject = null;
    target.mCTab = null;

    this.target = null;
  }
}
