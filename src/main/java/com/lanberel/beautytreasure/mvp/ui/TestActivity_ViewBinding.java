/*
 * Assigns the view with id my_tab_layout to TestActivity's MyTabLayout field, and nulls it again
 * in unbind(). unbind() may be called only once per binding.
 */
package com.lanberel.beautytreasure.mvp.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.MyTabLayout;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  public TestActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mMyTabLayout = finder.findRequiredViewAsType(source, R.id.my_tab_layout, "field 'mMyTabLayout'", MyTabLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() reaches this throw because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyTabLayout = null;

    this.target = null;
  }
}
