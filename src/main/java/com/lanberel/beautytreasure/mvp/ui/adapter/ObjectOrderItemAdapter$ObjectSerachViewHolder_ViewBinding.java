/*
 * Fills the ObjectSerachViewHolder fields mTvSerach and mLlSerach from the source view and clears
 * both again on unbind.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ObjectOrderItemAdapter$ObjectSerachViewHolder_ViewBinding<T extends ObjectOrderItemAdapter.ObjectSerachViewHolder> implements Unbinder {
  protected T target;

  public ObjectOrderItemAdapter$ObjectSerachViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mTvSerach = finder.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSerach'", TextView.class);
    target.mLlSerach = finder.findRequiredViewAsType(source, R.id.ll_serach, "field 'mLlSerach'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSerach = null;
    target.mLlSerach = null;

    this.target = null;
  }
}
