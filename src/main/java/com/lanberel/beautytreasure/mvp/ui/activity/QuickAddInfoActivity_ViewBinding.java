/*
 * Binds the views of a QuickAddInfoActivity layout into the activity's fields and sends clicks on
 * four of them to one handler. Views are found by resource id through ButterKnife's Finder, looked
 * up in the given source. The constructor fills the target's fields and also keeps its own
 * references to the clickable views. unbind undoes all of this: it clears the bound fields,
 * detaches the four listeners and drops the target, so a second unbind call fails.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * The generic bound lets the constructor write the target's view fields directly, so those fields
 * must be visible to this class.
 */
public class QuickAddInfoActivity_ViewBinding<T extends QuickAddInfoActivity> implements Unbinder {
    protected T target;
    /**
     * Kept apart from the target's fields so that unbind can still reach these views to remove
     * their listeners after it has nulled those fields.
     */
    private View viewTvSelClient;
    private View viewTvSelCode;
    private View viewTvChangePrice;
    private View viewBtnCollectMoney;

    public QuickAddInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mTb = finder.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", ToolBar.class);
        target.mIvCircle = finder.findRequiredViewAsType(source, R.id.iv_customer_circle, "field 'mIvCircle'", CircleImageView.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvClientPhone = finder.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'mTvClientPhone'", TextView.class);
        // Clickable views are looked up once as plain Views so the same object can be cast into
        // the field and also receive a listener; the description names both the field and the
        // method for the error raised when the id is missing.
        View view = finder.findRequiredView(source, R.id.tv_sel_client, "field 'mTvSelClient' and method 'onViewClicked'");
        target.mTvSelClient = finder.castView(view, R.id.tv_sel_client, "field 'mTvSelClient'", TextView.class);
        viewTvSelClient = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four click listeners call this same method, so onViewClicked must use the
                // view's id to tell which one was pressed.
                target.onViewClicked(view);
            }
        });
        target.mRecyView = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRecyView'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.tv_sel_code, "field 'mTvSelCode' and method 'onViewClicked'");
        target.mTvSelCode = finder.castView(view, R.id.tv_sel_code, "field 'mTvSelCode'", TextView.class);
        viewTvSelCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvDiscountsPrice = finder.findRequiredViewAsType(source, R.id.tv_discounts_price, "field 'mTvDiscountsPrice'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_change_price, "field 'mTvChangePrice' and method 'onViewClicked'");
        target.mTvChangePrice = finder.castView(view, R.id.tv_change_price, "field 'mTvChangePrice'", TextView.class);
        viewTvChangePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_collect_money, "field 'mBtnCollectMoney' and method 'onViewClicked'");
        target.mBtnCollectMoney = finder.castView(view, R.id.btn_collect_money, "field 'mBtnCollectMoney'", Button.class);
        viewBtnCollectMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.mLlPrice = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, and the listener references below would also
        // be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTb = null;
        target.mIvCircle = null;
        target.mTvName = null;
        target.mTvClientPhone = null;
        target.mTvSelClient = null;
        target.mRecyView = null;
        target.mTvSelCode = null;
        target.mTvPrice = null;
        target.mTvDiscountsPrice = null;
        target.mTvChangePrice = null;
        target.mBtnCollectMoney = null;
        target.mLlPrice = null;

        // Listeners are detached here so the views stop holding anonymous classes that capture the
        // target activity.
        viewTvSelClient.setOnClickListener(null);
        viewTvSelClient = null;
        viewTvSelCode.setOnClickListener(null);
        viewTvSelCode = null;
        viewTvChangePrice.setOnClickListener(null);
        viewTvChangePrice = null;
        viewBtnCollectMoney.setOnClickListener(null);
        viewBtnCollectMoney = null;

        // Clearing the target is what makes any later unbind call fail the check above.
        this.target = null;
    }
}
