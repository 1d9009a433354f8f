/*
 * Finds the toolbar, the search field and the RecyclerView by id and writes them into
 * SelecteLocationActivity's fields. A missing view or a wrong type fails at bind time. unbind sets
 * the fields to null and throws if it is called twice.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class SelecteLocationActivity_ViewBinding<T extends SelecteLocationActivity> implements Unbinder {
  protected T target;

  public SelecteLocationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
    target.mEtSerach = finder.findRequiredViewAsType(source, R.id.et_serach, "field 'mEtSerach'", EditText.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTb = null;
    target.mEtSerach = null;
    target.mRecyView = null;

    this.target = null;
  }
}
