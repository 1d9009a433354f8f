/*
 * Wires a ProductListActivity to its layout: it fills the toolbar, mark text, recycler and
 * confirm-button fields from the view source and sends confirm-button taps to the activity's
 * no-argument onViewClicked. unbind undoes both steps once, clearing the fields, detaching the
 * listener and dropping the target.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class ProductListActivity_ViewBinding<T extends ProductListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the confirm button itself, so unbind can still detach its listener after
     * target.mBtnDetermine has been set to null.
     */
    private View view2131296389;

    public ProductListActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
        target.mTvMark = finder.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
        target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
        // The untyped lookup is kept in view because it is used twice: cast into mBtnDetermine,
        // and given the click listener.
        view = finder.findRequiredView(source, R.id.btn_determine, "field 'mBtnDetermine' and method 'onViewClicked'");
        target.mBtnDetermine = finder.castView(view, R.id.btn_determine, "field 'mBtnDetermine'", Button.class);
        view2131296389 = view;
        // DebouncingOnClickListener ignores a click that comes right after one it has just
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTb = null;
        target.mTvMark = null;
        target.mRecyView = null;
        target.mBtnDetermine = null;

        view2131296389.setOnClickListener(null);
        view2131296389 = null;

        this.target = null;
    }
}
