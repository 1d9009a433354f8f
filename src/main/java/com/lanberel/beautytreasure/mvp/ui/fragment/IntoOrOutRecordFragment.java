/*
 * Shows the change record of one depot as a list of entries, with a footer saying who created it
 * and when. initEventAndData reads the depot id, builds the list and footer, wires pull-to-refresh
 * and the state view, and then asks the presenter for the record. The presenter answers through
 * getModifySuc or stateError. Pull-to-refresh and a tap on the state view both repeat the same
 * request, and each answer that carries entries replaces the whole list.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.ModifyRecordControl;
import com.lanberel.beautytreasure.mvp.model.bean.ModifyBean;
import com.lanberel.beautytreasure.mvp.presenter.ModifyRecordPrensenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.IntoOrOutRecordAdapter;
import com.lanberel.beautytreasure.weigth.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IntoOrOutRecordFragment extends BaseFragment<ModifyRecordPrensenter> implements ModifyRecordControl.View, OnRefreshListener {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;


    /**
     * These are the rows handed to mAdapter. The list is only cleared and refilled in place and is
     * never reassigned after initView.
     */
    private List<ModifyBean.ListBean> mDataList;
    private IntoOrOutRecordAdapter mAdapter;
    private TextView mCreateTime;
    private TextView mCreateName;
    /**
     * This is the depot whose record is requested. It is set once from the arguments and reused by
     * every reload.
     */
    private String mDepot_id;
    private RelativeLayout mFooter;


    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    public static IntoOrOutRecordFragment newInstance() {
        Bundle args = new Bundle();
        IntoOrOutRecordFragment fragment = new IntoOrOutRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmet_into_or_out_bill;
    }

    @Override
    protected void initEventAndData() {
        // newInstance sets an empty Bundle, so getString returns null unless "depot_id" is added
        // to the arguments before this runs.
        mDepot_id = getArguments().getString("depot_id");
        // initView must run before initData, because the answer writes into mDataList, mAdapter
        // and the footer's text views, which initView creates.
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        // Only pull-down refresh is enabled. The request carries just the depot id and no page, so
        // there is no next page to load.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mStateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading state is set before reloading, so the view changes at once while the request
                // runs.
                mStateView.setState(StateView.STATE_LOADING);
                initData();
            }
        });
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Asks the presenter for mDepot_id's record. The first load, the state view tap and
     * pull-to-refresh all use it.
     */
    private void initData() {
        mPresenter.getModify(mDepot_id);
    }

    private void initView() {
        mDataList = new ArrayList<>();
        initFooter();
        mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new IntoOrOutRecordAdapter(R.layout.hearder_record_fragment, mDataList);
        mAdapter.addFooterView(mFooter);
        mRecyView.setAdapter(mAdapter);
    }

    private void initFooter() {
        // Inflating against the list's parent with attachToRoot false gives the footer layout
        // params from that parent without attaching it; it reaches the screen only through
        // addFooterView in initView.
        mFooter = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.footer_record_fragment, (ViewGroup) mRecyView.getParent(), false);
        mCreateTime = (TextView) mFooter.findViewById(R.id.tv_create_time);
        mCreateName = (TextView) mFooter.findViewById(R.id.tv_create_name);
    }

    @Override
    public void getModifySuc(ModifyBean modifyBean) {
        // The refresh spinner is stopped first, so it ends whatever the answer holds.
        mSmartRefreshLayout.finishRefresh();
        if (modifyBean != null) {
            mStateView.setState(StateView.STATE_CONTENT);
            mCreateTime.setText(modifyBean.getCreate_time());
            // The footer line is the nickname, then the fixed literal, then the depot type. A null
            // getter result is appended as the text "null".
            StringBuffer sb = new StringBuffer().append(modifyBean.getNickname()).append("创建了").append(modifyBean.getDepot_type());
            mCreateName.setText(sb.toString());
            List<ModifyBean.ListBean> list = modifyBean.getList();
            // A null or empty list keeps the previous rows while still showing content, so only a
            // non-empty list replaces mDataList.
            if (list != null && list.size() > 0) {
                mDataList.clear();
                mDataList.addAll(modifyBean.getList());
                mAdapter.notifyDataSetChanged();
            }
        }else{
            // Only a null bean reaches the empty state. Old rows and footer text are left as they
            // were.
            mStateView.setState(StateView.STATE_EMPTY);
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // The spinner is ended here as well, because a failed pull-to-refresh never reaches
        // getModifySuc.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reloads the same depot, and getModifySuc then stops the spinner.
        initData();
    }
}
