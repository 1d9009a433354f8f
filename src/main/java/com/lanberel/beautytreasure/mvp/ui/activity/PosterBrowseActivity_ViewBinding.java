/*
 * Looks up the four views of PosterBrowseActivity in source when constructed and writes them into
 * the activity's fields; unbind clears those fields once and throws if it is called again.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PosterBrowseActivity_ViewBinding<T extends PosterBrowseActivity> implements Unbinder {
  protected T target;

  public PosterBrowseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type fails the bind, and the
    // quoted field text names the field in that error.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSpace = finder.findRequiredView(source, R.id.space, "field 'mSpace'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mSpace = null;
  }
}
