/*
 * Connects the views of an ObjectOrderItemFragment layout to the fragment's fields and routes
 * clicks on the search row and the empty-state image to the fragment's onViewClicked(View). The
 * constructor does all the binding against the given source, and unbind() reverses it by nulling
 * those fields and detaching both listeners. unbind() may run once per binding; a second call
 * throws because target has been cleared.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanberel.beautytreasure.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObjectOrderItemFragment_ViewBinding<T extends ObjectOrderItemFragment> implements Unbinder {
    protected T target;
    /**
     * Keeps the search row so unbind() can detach its click listener after the target field is
     * already null.
     */
    private View view2131297103;
    private View view2131296887;

    public ObjectOrderItemFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // The RecyclerView field is looked up under the id view_main rather than an id matching
        // its name, so the layout must carry that id.
        target.mRvObjectOrderItem = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRvObjectOrderItem'", RecyclerView.class);
        target.mTvSerach = finder.findRequiredViewAsType(source, R.id.tv_serach, "field 'mTvSerach'", TextView.class);
        // Found untyped first because the same view is both cast into a field and given a
        // listener.
        view = finder.findRequiredView(source, R.id.ll_serach_beavior, "field 'mLlSerach' and method 'onViewClicked'");
        target.mLlSerach = finder.castView(view, R.id.ll_serach_beavior, "field 'mLlSerach'", LinearLayout.class);
        view2131297103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same handler with the clicked view, so the fragment must
                // tell the search row and the empty image apart by that view.
                target.onViewClicked(p0);
            }
        });
        target.mSrlObjectOrderItem = finder.findRequiredViewAsType(source, R.id.srl_object_order_item, "field 'mSrlObjectOrderItem'", SmartRefreshLayout.class);
        target.mAppBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        view = finder.findRequiredView(source, R.id.iv_null, "field 'mIvNull' and method 'onViewClicked'");
        target.mIvNull = finder.castView(view, R.id.iv_null, "field 'mIvNull'", ImageView.class);
        view2131296887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlNull = finder.findRequiredViewAsType(source, R.id.rl_null, "field 'mRlNull'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvObjectOrderItem = null;
        target.mTvSerach = null;
        target.mLlSerach = null;
        target.mSrlObjectOrderItem = null;
        target.mAppBar = null;
        target.mIvNull = null;
        target.mRlNull = null;

        // Goes through the stored views because the target fields were nulled just above.
        view2131297103.setOnClickListener(null);
        view2131297103 = null;
        view2131296887.setOnClickListener(null);
        view2131296887 = null;

        this.target = null;
    }
}
