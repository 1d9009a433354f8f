/*
 * Fills the five @BindView fields of ActivityTemplateItemFragment from the source view.
 * findRequiredViewAsType fails if an id is missing or has the wrong type, and unbind sets each
 * field back to null.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityTemplateItemFragment_ViewBinding<T extends ActivityTemplateItemFragment> implements Unbinder {
    /**
     * Set to null by unbind, and that null value is what marks the bindings as cleared.
     */
    protected T target;

    public ActivityTemplateItemFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
        target.mTvNull = finder.findRequiredViewAsType(source, R.id.tv_null, "field 'mTvNull'", TextView.class);
        target.mIvNull = finder.findRequiredViewAsType(source, R.id.iv_null, "field 'mIvNull'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, the fragment's view fields are null, which is why stateError checks
        // mSmartRefreshLayout before using it.
        target.mRecyView = null;
        target.mSmartRefreshLayout = null;
        target.mRlNull = null;
        target.mTvNull = null;
        target.mIvNull = null;

        this.target = null;
    }
}
