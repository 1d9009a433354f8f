/*
 * Binds and later clears the three view fields of QuickOrderRightCardFragment. The constructor
 * looks up each view by id in source and casts it to the field's type; unbind sets all three
 * fields and its own target to null, so a second unbind throws.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickOrderRightCardFragment_ViewBinding<T extends QuickOrderRightCardFragment> implements Unbinder {
  protected T target;

  public QuickOrderRightCardFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is missing or the view has another
    // type.
    target.mCTab = finder.findRequiredViewAsType(source, R.id.c_tab, "field 'mCTab'", CommonTabLayout.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this guard makes unbinding a one-time
    // action.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCTab = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
