/*
 * Looks up the four views of JPAlertsItemActivity by id as soon as it is constructed and clears
 * them in unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JPAlertsItemActivity_ViewBinding<T extends JPAlertsItemActivity> implements Unbinder {

    protected T target;

    public JPAlertsItemActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.tb, "field 'mToolbar'", ToolBar.class);
        target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mStateView = finder.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once: target is nulled at the end, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbar = null;
        target.mRecyView = null;
        target.mSmartRefreshLayout = null;
        target.mStateView = null;


        this.target = null;
    }
}
