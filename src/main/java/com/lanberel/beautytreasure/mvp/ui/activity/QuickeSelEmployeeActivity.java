/*
 * Hosts a QR scanning screen? No: shows a paged, pull-to-refresh list of employees from the
 * presenter, lets the user pick some, and returns the picks to the caller as an activity result.
 * initEventAndData wires the listeners, reads any employees already chosen from the "tech_list"
 * extra into mTech_list, builds the adapter over the shared mEmployeeBeans list and requests page
 * 1. initIntent must run before initRv, because initRv seeds the adapter's selection from
 * mTech_list. Page replies arrive through getEmployeeListSuc or getEmployeeListMoreSuc, which
 * record the page size that onLoadMore checks, and the toolbar finish click packs the adapter's
 * selected map into the "employee" result extra.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QuickeSelEmployeeControl;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickeSelEmployeePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.QuickeSelEmployeeAdapter;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuickeSelEmployeeActivity extends BaseActivity<QuickeSelEmployeePresenter> implements QuickeSelEmployeeControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private String Tag = "QuickeSelEmployeeActivity";

    @Override
    protected void initEventAndData() {
        initTb();
        initIntent();
        initRv();
        initData(false);
    }

    private QuickeSelEmployeeAdapter mSelEmployeeAdapter;
    private List<EmployeeBean> mEmployeeBeans;
    /**
     * 1-based page number sent to the presenter; onRefresh resets it to 1 and onLoadMore
     * increments it before each request.
     */
    private int mPage = 1;
    /**
     * Starts at 0, so a load-more gesture before any reply ends with no more data instead of
     * fetching page 2; a null reply also sets it to 0.
     */
    private int mPageSize = 0;

    private void initIntent() {
        // Each Parcelable in the extra is cast to EmployeeBean; an absent or empty extra leaves
        // mTech_list null, so initRv skips seeding the selection.
        ArrayList<Parcelable> employeeList = getIntent()
                .getParcelableArrayListExtra("tech_list");
        if (employeeList != null && employeeList.size() > 0) {
            mTech_list = new ArrayList<>();
            for (Parcelable parcelable : employeeList) {
                mTech_list.add((EmployeeBean) parcelable);
            }
        }
    }

    private void initData(boolean isLoadMore) {
        mPresenter.getEmployeeList(mPage, isLoadMore);
    }

    private void initRv() {
        mEmployeeBeans = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mEmployeeBeans itself, so new pages reach the screen through
        // clear/addAll on that same list followed by notifyDataSetChanged; assigning a new list to
        // the field would leave the adapter showing the old one.
        mSelEmployeeAdapter = new QuickeSelEmployeeAdapter(R.layout.adapter_quick_sel_employee, mEmployeeBeans);
        if (mTech_list != null) {
            mSelEmployeeAdapter.setSelEmployee(mTech_list);
        }
        mRecyView.setAdapter(mSelEmployeeAdapter);
    }

    private void initTb() {
        mTb.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_quicke_sel_employee;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    @Override
    public void onFinishClick(View view) {
        // Only the map's values are collected, so the result holds one employee per key, in the
        // map's own iteration order rather than list order.
        Iterator<EmployeeBean> itValue = mSelEmployeeAdapter.getEmployeeBeanHashMap().values().iterator();
        List<EmployeeBean> selEmployeeList = new ArrayList<>();
        while (itValue.hasNext()){
            selEmployeeList.add(itValue.next());
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast holds because selEmployeeList was created as an ArrayList just above.
        bundle.putParcelableArrayList("employee", (ArrayList<? extends Parcelable>) selEmployeeList);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // mPageSize holds the size of the last page received; a full page of 10 means more may
        // exist.
        if (mPageSize >= 10) {
            // The page is incremented before the request, so after page 1 returns 10 items the
            // presenter is asked for page 2.
            mPage++;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 and passing false makes the reply replace the whole list rather than
        // append to it.
        mPage = 1;
        initData(false);
    }

    @Override
    public void getEmployeeListSuc(List<EmployeeBean> employeeBeans) {
        mSmartRefreshLayout.finishRefresh();
        mPageSize = employeeBeans == null ? 0 : employeeBeans.size();
        if (employeeBeans != null && employeeBeans.size() > 0) {
            // Clearing the no-more-data flag lets load-more work again after an earlier short page
            // switched it off.
            mSmartRefreshLayout.setNoMoreData(false);
            mEmployeeBeans.clear();
            mEmployeeBeans.addAll(employeeBeans);
            mSelEmployeeAdapter.notifyDataSetChanged();
        } else {
            mEmployeeBeans.clear();
            // A null or empty first page clears the list and shows the error layout as the
            // adapter's empty view.
            mSelEmployeeAdapter.setEmptyView(R.layout.view_error, mRecyView);
            mSelEmployeeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getEmployeeListMoreSuc(List<EmployeeBean> employeeBeans) {
        mSmartRefreshLayout.finishLoadMore();
        // A page shorter than 10, e.g. 4 items, makes the next onLoadMore finish with no more
        // data; an empty page adds nothing to the list.
        mPageSize = employeeBeans == null ? 0 : employeeBeans.size();
        if (employeeBeans != null && employeeBeans.size() > 0) {
            mEmployeeBeans.addAll(employeeBeans);
            mSelEmployeeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // The null check covers an error arriving while the view fields are not bound; both
        // indicators are stopped because the failed request may have been either a refresh or a
        // load-more.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Employees the caller had already chosen, taken from the "tech_list" extra; null when none
     * were passed.
     */
    private ArrayList<EmployeeBean> mTech_list;
}
