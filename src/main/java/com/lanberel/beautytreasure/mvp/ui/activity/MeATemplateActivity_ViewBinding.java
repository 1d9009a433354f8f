/*
 * Looks up the four views that MeATemplateActivity marks with @BindView and stores them in its
 * fields. unbind sets those fields and its own target to null, so the binding no longer holds the
 * activity's views.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeATemplateActivity_ViewBinding<T extends MeATemplateActivity> implements Unbinder {
  protected T target;

  public MeATemplateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail on a missing id or a wrong type; the quoted text names the field in
    // that error.
    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mRecyView = null;
    target.mSmartRefreshLayout = null;
    target.mRlNull = null;

    this.target = null;
  }
}
