/*
 * Binds two views into a StateView, ButterKnife style. The constructor looks up the required image
 * and text views in source and writes them into the target's fields. unbind nulls those fields and
 * drops the target, and a second unbind throws IllegalStateException.
 */
package com.lanberel.beautytreasure.weigth;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class StateViewBinding<T extends StateView> implements Unbinder {
  protected T target;

  public StateViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImState = finder.findRequiredViewAsType(source, R.id.im_state, "field 'mImState'", ImageView.class);
    target.mTvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImState = null;
    target.mTvState = null;

    this.target = null;
  }
}
