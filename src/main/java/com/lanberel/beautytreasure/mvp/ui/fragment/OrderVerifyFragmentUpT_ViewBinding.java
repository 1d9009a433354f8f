/*
 * Binds the many views of an OrderVerifyFragmentUpT screen to the fragment's fields: verify
 * entries, lists, money summaries, status rows, message rows, and the toolbar title and badge.
 * Clicks on eight views go to its single onViewClicked(View). Two of those eight, ll_get_money and
 * ll_verify_record, get a listener but no field. The constructor binds everything in one pass.
 * unbind() nulls every bound field, then detaches all eight listeners through stored references,
 * then clears target so that a repeat call throws IllegalStateException.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.support.v4.widget.NestedScrollView;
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

public class OrderVerifyFragmentUpT_ViewBinding<T extends OrderVerifyFragmentUpT> implements Unbinder {
    protected T target;
    /**
     * Each of these eight fields keeps one clickable view so its listener can be removed in
     * unbind(), including the two views the fragment has no field for.
     */
    private View view2131297049;
    private View view2131297098;
    private View view2131296887;
    private View view2131296790;
    private View view2131297872;
    private View view2131297066;
    private View view2131297038;
    private View view2131297126;

    public OrderVerifyFragmentUpT_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Looked up untyped first so the one view can both fill mLlInputVerify and take a click
        // listener; the same two-step pattern repeats for every clickable view that has a field.
        view = finder.findRequiredView(source, R.id.ll_input_verify, "field 'mLlInputVerify' and method 'onViewClicked'");
        target.mLlInputVerify = finder.castView(view, R.id.ll_input_verify, "field 'mLlInputVerify'", LinearLayout.class);
        view2131297049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here calls the same handler with the clicked view, so
                // onViewClicked(View) must branch on that view to tell the eight sources apart.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_scan_verify, "field 'mLlScanVerify' and method 'onViewClicked'");
        target.mLlScanVerify = finder.castView(view, R.id.ll_scan_verify, "field 'mLlScanVerify'", LinearLayout.class);
        view2131297098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Neither list field uses an id matching its name: mRvSelect is looked up under view_main
        // and mRvNavi under recy_view, so renaming those ids in the layout breaks this binding.
        target.mRvSelect = finder.findRequiredViewAsType(source, R.id.view_main, "field 'mRvSelect'", RecyclerView.class);
        target.mRvNavi = finder.findRequiredViewAsType(source, R.id.recy_view, "field 'mRvNavi'", RecyclerView.class);
        // The empty-state image is clickable too, so a tap on it reaches the same handler as the
        // verify entry rows.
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
        // The day, week and month money pairs each bind a text view and its row; none of them gets
        // a listener here.
        target.mTvDayMoney = finder.findRequiredViewAsType(source, R.id.tv_day_money, "field 'mTvDayMoney'", TextView.class);
        target.mLlDayMoney = finder.findRequiredViewAsType(source, R.id.ll_day_money, "field 'mLlDayMoney'", LinearLayout.class);
        target.mTvWeeksMoney = finder.findRequiredViewAsType(source, R.id.tv_weeks_money, "field 'mTvWeeksMoney'", TextView.class);
        target.mLlWeeksMoney = finder.findRequiredViewAsType(source, R.id.ll_weeks_money, "field 'mLlWeeksMoney'", LinearLayout.class);
        target.mTvMonthMoney = finder.findRequiredViewAsType(source, R.id.tv_month_money, "field 'mTvMonthMoney'", TextView.class);
        target.mLlMonthMoney = finder.findRequiredViewAsType(source, R.id.ll_month_money, "field 'mLlMonthMoney'", LinearLayout.class);
        target.mNestedScrollView = finder.findRequiredViewAsType(source, R.id.nsv, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mTvResultsAll = finder.findRequiredViewAsType(source, R.id.tv_results_all, "field 'mTvResultsAll'", TextView.class);
        target.mToolTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mToolTvTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_btn_right, "field 'mIvBtnRight' and method 'onViewClicked'");
        target.mIvBtnRight = finder.castView(view, R.id.iv_btn_right, "field 'mIvBtnRight'", ImageView.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mToolTvBadge = finder.findRequiredViewAsType(source, R.id.tv_badge, "field 'mToolTvBadge'", TextView.class);
        // mSmartRefreshLayout and mNestedScrollView are bound only as fields; nothing in this
        // binding configures refresh or scroll behaviour.
        target.mSmartRefreshLayout = finder.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLlVersion1 = finder.findRequiredViewAsType(source, R.id.ll_version1, "field 'mLlVersion1'", LinearLayout.class);
        // The divider views are bound as plain View through findRequiredView, since their fields
        // need no cast.
        target.mViewLine1 = finder.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
        target.mLlVersion2 = finder.findRequiredViewAsType(source, R.id.ll_version2, "field 'mLlVersion2'", LinearLayout.class);
        target.mViewLine2 = finder.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
        target.mLlVersion3 = finder.findRequiredViewAsType(source, R.id.ll_version3, "field 'mLlVersion3'", LinearLayout.class);
        target.mTvVerStatus1 = finder.findRequiredViewAsType(source, R.id.tv_ver_status1, "field 'mTvVerStatus1'", TextView.class);
        target.mTvVerStatus2 = finder.findRequiredViewAsType(source, R.id.tv_ver_status2, "field 'mTvVerStatus2'", TextView.class);
        target.mTvVerStatus3 = finder.findRequiredViewAsType(source, R.id.tv_ver_status3, "field 'mTvVerStatus3'", TextView.class);
        target.mLlVersion = finder.findRequiredViewAsType(source, R.id.ll_version, "field 'mLlVersion'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_btn_version, "field 'mTvBtnVersion' and method 'onViewClicked'");
        target.mTvBtnVersion = finder.castView(view, R.id.tv_btn_version, "field 'mTvBtnVersion'", TextView.class);
        view2131297872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_msg is bound as both field and click target, while its inner rows ll_msg1 and ll_msg2
        // below get fields only.
        view = finder.findRequiredView(source, R.id.ll_msg, "field 'mLlMsg' and method 'onViewClicked'");
        target.mLlMsg = finder.castView(view, R.id.ll_msg, "field 'mLlMsg'", LinearLayout.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mViewBar = finder.findRequiredView(source, R.id.view_bar, "field 'mViewBar'");
        // The fields mLlNsg1 and mLlNsg2 are filled from the ids ll_msg1 and ll_msg2; the spelling
        // differs, so search by id when tracing them.
        target.mLlNsg1 = finder.findRequiredViewAsType(source, R.id.ll_msg1, "field 'mLlNsg1'", LinearLayout.class);
        target.mLlNsg2 = finder.findRequiredViewAsType(source, R.id.ll_msg2, "field 'mLlNsg2'", LinearLayout.class);
        target.mTvMsg1 = finder.findRequiredViewAsType(source, R.id.tv_msg1, "field 'mTvMsg1'", TextView.class);
        target.mTvMsg2 = finder.findRequiredViewAsType(source, R.id.tv_msg2, "field 'mTvMsg2'", TextView.class);
        target.mTvMsg1Time = finder.findRequiredViewAsType(source, R.id.tv_msg1_time, "field 'mTvMsg1Time'", TextView.class);
        target.mTvMsg2Time = finder.findRequiredViewAsType(source, R.id.tv_msg2_time, "field 'mTvMsg2Time'", TextView.class);
        // No field receives this view: the description names only the method, and the view is kept
        // solely in view2131297038 for unbind().
        view = finder.findRequiredView(source, R.id.ll_get_money, "method 'onViewClicked'");
        view2131297038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same listener-only binding as ll_get_money, kept in view2131297126.
        view = finder.findRequiredView(source, R.id.ll_verify_record, "method 'onViewClicked'");
        view2131297126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A binding supports one unbind(); target is null after the first, so a second call fails
        // here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are cleared before the listeners, which is why the listeners are reached through
        // the stored views rather than through the target.
        target.mLlInputVerify = null;
        target.mLlScanVerify = null;
        target.mRvSelect = null;
        target.mRvNavi = null;
        target.mIvNull = null;
        target.mRlNull = null;
        target.mTvDayMoney = null;
        target.mLlDayMoney = null;
        target.mTvWeeksMoney = null;
        target.mLlWeeksMoney = null;
        target.mTvMonthMoney = null;
        target.mLlMonthMoney = null;
        target.mNestedScrollView = null;
        target.mTvResultsAll = null;
        target.mToolTvTitle = null;
        target.mIvBtnRight = null;
        target.mToolTvBadge = null;
        target.mSmartRefreshLayout = null;
        target.mLlVersion1 = null;
        target.mViewLine1 = null;
        target.mLlVersion2 = null;
        target.mViewLine2 = null;
        target.mLlVersion3 = null;
        target.mTvVerStatus1 = null;
        target.mTvVerStatus2 = null;
        target.mTvVerStatus3 = null;
        target.mLlVersion = null;
        target.mTvBtnVersion = null;
        target.mLlMsg = null;
        target.mViewBar = null;
        target.mLlNsg1 = null;
        target.mLlNsg2 = null;
        target.mTvMsg1 = null;
        target.mTvMsg2 = null;
        target.mTvMsg1Time = null;
        target.mTvMsg2Time = null;

        view2131297049.setOnClickListener(null);
        view2131297049 = null;
        view2131297098.setOnClickListener(null);
        view2131297098 = null;
        view2131296887.setOnClickListener(null);
        view2131296887 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
        view2131297872.setOnClickListener(null);
        view2131297872 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        // These last two detachments cover the listener-only views, which no target field ever
        // referenced.
        view2131297038.setOnClickListener(null);
        view2131297038 = null;
        view2131297126.setOnClickListener(null);
        view2131297126 = null;

        // Clearing target is what arms the guard at the top of unbind().
        this.target = null;
    }
}
