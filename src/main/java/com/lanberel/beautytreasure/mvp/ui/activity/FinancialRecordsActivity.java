/*
 * Lists finance records page by page for the month in mDate, which starts as the current time and
 * changes through a year-month picker. initData sends the month and page to the presenter.
 * financeList replaces the list, and when the first record has orders it removes that record to
 * show as a header with at most two of its orders. financeListMore appends records. mPage and
 * mPageSize drive paging across onRefresh and onLoadMore. Tapping a record or the header's more
 * link opens the deal flow for a date, and tapping a header order opens its detail.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.contract.FinancialBooksControl;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialRecordsBean;
import com.lanberel.beautytreasure.mvp.model.bean.FinancialReportBean;
import com.lanberel.beautytreasure.mvp.presenter.FinancialBooksPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.FinancialRecordsAdapter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * records 财务账本流水明细
 */
public class FinancialRecordsActivity extends BaseActivity<FinancialBooksPresenter>
        implements  FinancialBooksControl.View, ToolBar.OnFinishClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;

    private com.bigkoo.pickerview.view.TimePickerView mPvTime;
    /**
     * Holds the size of the last response list, not a fixed page size. For example, a response of
     * 10 records sets it to 10 and the next pull loads page 2, while a response of 7 ends paging.
     */
    private int mPageSize = 1;
    /**
     * Page number sent as "page". Refresh and picking a month reset it to 1, and each load-more
     * raises it by one.
     */
    private int mPage = 1;
    /**
     * Sent as "month". It starts from the current time formatted by SystemUtil.getTime and is
     * replaced by the picked date.
     */
    private String mDate = SystemUtil.getTime(Calendar.getInstance().getTime());
    /**
     * Backs mRecordsAdapter, so it is cleared and refilled in place rather than replaced by a new
     * list.
     */
    private List<FinancialRecordsBean> mListData;
    private BaseQuickAdapter<FinancialOrderBean, BaseViewHolder> mDealFlowAdapter;
    private FinancialRecordsAdapter mRecordsAdapter;
    /**
     * Holds at most two orders of the header record and backs mDealFlowAdapter, so it too is
     * refilled in place.
     */
    private List<FinancialOrderBean> mHeardList = new ArrayList<>();
    /**
     * The record taken from the front of a result to fill the header. financeList sets it before
     * initheader reads it.
     */
    private FinancialRecordsBean mHeardData;
    private LinearLayout mViewHeader;


    @Override
    protected int getLayout() {
        return R.layout.activity_financial_records;
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initListener();
        initContent();
        // The first request passes false for isMore. Load-more passes true, while refresh and
        // month changes pass false.
        initData(false);
    }

    private void initData(boolean isMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("month", mDate);
        map.put("page", mPage);
        mPresenter.financeList(map,isMore);
    }

    /**
     * 设置内容
     */
    private void initContent() {
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mListData = new ArrayList<>();
        mRecordsAdapter = new FinancialRecordsAdapter(R.layout.adapter_financial_recprds, mListData);
        mRecyView.setAdapter(mRecordsAdapter);
        mRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped record's own day, not mDate, to the deal flow screen.
                goToDealFlow(mListData.get(position).getDay());   //转到交易流水
            }
        });
    }

    /**
     * 设置当日头部
     */
    private void initheader() {
        // The header view is inflated once; later results only refill mHeardList and refresh,
        // reusing the same view, whose day, total and counts are set again on each call.
        if (mDealFlowAdapter == null) {
            LinearLayout viewHeader = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.header_financial_records, (ViewGroup) mRecyView.getParent(), false);

            viewHeader.findViewById(R.id.iv_arrows).setVisibility(View.GONE);     //隐藏箭头
            mViewHeader = viewHeader;

            RecyclerView recyHeard = viewHeader.findViewById(R.id.recy_view_header);

            //交易流水适配器
            mDealFlowAdapter = new BaseQuickAdapter<FinancialOrderBean, BaseViewHolder>(R.layout.adapter_financial_dealflow, mHeardList) {
                @Override
                protected void convert(BaseViewHolder helper, FinancialOrderBean item) {
                    // Each row hides its arrow and loads the avatar at 60 by 60, using empty_photo
                    // as the fallback. It shows "已退款" only when is_refund() equals "1", and "交易成功"
                    // otherwise.
                    helper.setGone(R.id.iv_item_arrows, false);
                    CircleImageView civ = helper.getView(R.id.civ_photo);
                    GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getAvatar()), 60, 60, civ, R.drawable.empty_photo);
                    helper.setText(R.id.tv_title, item.getUsername());  //名字
                    helper.setText(R.id.tv_price, item.getTotal());     //总价钱
                    helper.setText(R.id.tv_time, item.getPay_time());    //日期
                    helper.setText(R.id.tv_trading_type, "1".equals(item.is_refund()) ? "已退款" : "交易成功"); //交易状态
                }
            };
            recyHeard.setAdapter(mDealFlowAdapter);
            //设置点击
            mDealFlowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Both ids are read from mHeardList at the tapped position, so they belong to
                    // the orders currently shown in the header.
                    goToDetail(mHeardList.get(position).getMember_id(),mHeardList.get(position).getBill_id());
                }
            });
            viewHeader.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads mDate at tap time, so the more link follows the most recently picked
                    // month.
                    goToDealFlow(mDate);
                }
            });
            // The header is attached only here. The else branch in financeList removes it and
            // nulls mDealFlowAdapter, so a later header record inflates a fresh view.
            mRecordsAdapter.setHeaderView(viewHeader);
        } else {
            // financeList has already refilled the lists behind both adapters, so only redraws are
            // needed here.
            mDealFlowAdapter.notifyDataSetChanged();
            mRecordsAdapter.notifyDataSetChanged();
        }
        ((TextView) mViewHeader.findViewById(R.id.tv_time)).setText(mHeardData.getDay() + "(今日)"); //时间
        ((TextView) mViewHeader.findViewById(R.id.tv_amount)).setText(mHeardData.getTodayTotal());      //当日收入
        ((TextView) mViewHeader.findViewById(R.id.tv_income_count)).setText("收入笔数：" + mHeardData.getIncomeNum());  //收入笔数
        ((TextView) mViewHeader.findViewById(R.id.tv_refund_count)).setText("退款笔数：" + mHeardData.getRefundNum());   //退款笔数

    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears any no-more-data state left by an earlier short response, so load-more works
        // again after a refresh.
        mSmartRefreshLayout.setNoMoreData(false);
        mPage = 1;
        initData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A last response with fewer than 10 records is taken to mean there is no further page, so
        // the load-more footer is closed instead.
        if (mPageSize >= 10) {
            mPage += 1;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void goToDetail(String memberid, String billid) {
        Intent intent = new Intent(mContext, FinancialDetailActivity.class);
        intent.putExtra("member_id", memberid);
        intent.putExtra("bill_id", billid);
        startActivity(intent);
    }

    /**
     * 交易流水页面
     */
    private void goToDealFlow(String time) {
        Intent intent = new Intent(this, FinancialDealFlowActivity.class);
        intent.putExtra("time", time);   //时间
        startActivity(intent);
    }

    /**
     * 标题
     */
    private void initTb() {
        mTb.setListener(this);
    }


    @Override
    public void onFinishClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                showScreening();
                break;
        }
    }

    /**
     * 筛选
     */
    private void showScreening() {
        if (mPvTime == null) {
            //时间选择器
            //当前时间
            Calendar selectedDate = Calendar.getInstance();
            //起始时间
            Calendar startDate = Calendar.getInstance();
            // Month 0 is January. The start is placed about ten years before the current year and
            // the end is the current date, so future months cannot be picked.
            startDate.set(startDate.get(Calendar.YEAR) - 10, 0, 0);
            // The picker is built once and reused. Choosing a month sets mDate and reloads from
            // page 1 as a non-load-more request.
            mPvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {  //选中事件回调
                    mDate = SystemUtil.getTime(date);
                    mPage = 1;
                    initData(false);
                }
            }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                    .setDate(selectedDate)//默认选中时间
                    .setRangDate(startDate, selectedDate)//起始终止年月日设定
                    .setLabel("年", "月", "", "", "", "")
                    .build();
        }
        mPvTime.show();
    }

    @Override
    public void financeList(@NotNull List<FinancialRecordsBean> list) {
        // Stops the refresh spinner before either branch runs. An empty list takes neither branch
        // and leaves the shown records unchanged.
        mSmartRefreshLayout.finishRefresh();
        // Counted before the header record is removed. A response of 10 whose first record becomes
        // the header therefore still allows load-more.
        mPageSize = list.size();
        if (list.size() > 0) {
            List<FinancialOrderBean> orderBeans = list.get(0).getOrder();
            if (orderBeans != null && orderBeans.size() > 0) {
                // remove(0) changes the passed list itself, so initListView below receives only
                // the remaining records.
                mHeardData = list.remove(0);
                if (mHeardList.size() > 0) {
                    mHeardList.clear();
                }
                List<FinancialOrderBean> list1 = mHeardData.getOrder();
                // Only the first two orders are shown. With 5 orders, subList(0, 2) adds the
                // orders at positions 0 and 1.
                if (list1.size() > 2) {
                    mHeardList.addAll(list1.subList(0, 2));
                } else {
                    mHeardList.addAll(list1);
                }

                initheader();
                initListView(list);
            } else {
                // When the first record has no orders, no header is shown. Nulling
                // mDealFlowAdapter makes initheader inflate and attach a new header the next time
                // one is needed.
                mRecordsAdapter.removeAllHeaderView();
                mDealFlowAdapter = null;
                initListView(list);
            }
        }
    }

    @Override
    public void financeListMore(@NotNull List<FinancialRecordsBean> list) {
        mSmartRefreshLayout.finishLoadMore();
        mPageSize = list.size();
        // Appends later pages directly, without the header step, so only a non-load-more result
        // can change the header.
        mListData.addAll(list);
        mRecordsAdapter.notifyDataSetChanged();
    }

    private void initListView(@NotNull List<FinancialRecordsBean> list) {
        mListData.clear();
        mListData.addAll(list);
        mRecordsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void financeCountSuc(@NotNull FinancialReportBean bean) {

    }

}
