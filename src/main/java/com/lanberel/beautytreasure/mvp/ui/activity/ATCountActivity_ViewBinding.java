/*
 * Wires ATCountActivity's eleven view fields. The constructor looks up each view id in source
 * through the Finder and stores the view, typed to match, directly in the activity's field. unbind
 * reverses this by nulling every field and then its own target, so it can succeed only once for
 * each binding object.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class ATCountActivity_ViewBinding<T extends ATCountActivity> implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value afterwards marks the binding as cleared.
   */
  protected T target;

  public ATCountActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, and the quoted field name is the description given to the Finder,
    // so a view that cannot be found is reported against the field it was meant for.
    target.mTvPublicTitle = finder.findRequiredViewAsType(source, R.id.tv_public_title, "field 'mTvPublicTitle'", TextView.class);
    target.mTvTitleRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mTvTemplateTime = finder.findRequiredViewAsType(source, R.id.tv_template_time, "field 'mTvTemplateTime'", TextView.class);
    target.mTvCountTitle = finder.findRequiredViewAsType(source, R.id.tv_count_title, "field 'mTvCountTitle'", TextView.class);
    target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
    target.mIvTitleFinish = finder.findRequiredViewAsType(source, R.id.iv_title_finish, "field 'mIvTitleFinish'", ImageView.class);
    target.mTvTemplateBrowseCount = finder.findRequiredViewAsType(source, R.id.tv_template_browse_count, "field 'mTvTemplateBrowseCount'", TextView.class);
    target.mTvTemplateClickCount = finder.findRequiredViewAsType(source, R.id.tv_template_click_count, "field 'mTvTemplateClickCount'", TextView.class);
    target.mTvTemplateOrderCount = finder.findRequiredViewAsType(source, R.id.tv_template_order_count, "field 'mTvTemplateOrderCount'", TextView.class);
    target.mTvTemplateVolume = finder.findRequiredViewAsType(source, R.id.tv_template_volume, "field 'mTvTemplateVolume'", TextView.class);
    target.mLlCountFoot = finder.findRequiredViewAsType(source, R.id.ll_count_foot, "field 'mLlCountFoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPublicTitle = null;
    target.mTvTitleRight = null;
    target.mTvTemplateTime = null;
    target.mTvCountTitle = null;
    target.mRecyView = null;
    target.mIvTitleFinish = null;
    target.mTvTemplateBrowseCount = null;
    target.mTvTemplateClickCount = null;
    target.mTvTemplateOrderCount = null;
    target.mTvTemplateVolume = null;
    target.mLlCountFoot = null;

    // Dropping the reference releases the activity and arms the guard above for any later call.
    this.target = null;
  }
}
