/*
 * Lists message categories and opens JPAlertsItemActivity for the tapped one, passing its type.
 * The category list is requested on every onStart and on each pull-to-refresh. Each successful
 * reply sets mTypeBeans and installs a fresh adapter built from that same list, so row positions
 * index mTypeBeans.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.MeaageControl;
import com.lanberel.beautytreasure.mvp.model.bean.MessageBean;
import com.lanberel.beautytreasure.mvp.model.bean.MessageTypeBean;
import com.lanberel.beautytreasure.mvp.presenter.MeaagePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.JPAlertsTypeAdapter;
import com.lanberel.beautytreasure.weigth.StateView;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class JPAlertsActivity extends BaseActivity<MeaagePresenter> implements BaseQuickAdapter.OnItemClickListener, MeaageControl.View,
        ToolBar.OnFinishClickListener, OnRefreshListener {


    @BindView(R.id.tb)
    ToolBar mToolbar;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.state_view)
    StateView mStateView;
    /**
     * Stays null until the first non-empty reply. Rows can only be tapped after it is set, because
     * the click listener is attached in the same step.
     */
    private List<MessageTypeBean> mTypeBeans;


    @Override
    protected int getLayout() {
        return R.layout.activity_jpalerts;
    }

    @Override
    protected void initEventAndData() {
        mToolbar.setListener(this);
        mStateView.setContentView(mRecyView);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Requesting here rather than in initEventAndData reloads the categories each time the screen
     * becomes visible again, such as after returning from a category.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.getMessageTypeList();

    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, JPAlertsItemActivity.class);
        intent.putExtra("type", mTypeBeans.get(position).getType());
        startActivity(intent);
    }

    /**
     * Ends the refresh animation and shows code 3 with a loading-error text; mTypeBeans and the
     * current adapter are left as they were.
     */
    @Override
    public void stateError() {
        super.stateError();
        mSmartRefreshLayout.finishRefresh();
        mStateView.showState(3, "加载错误...");

    }

    /**
     * A null or empty reply shows code 2 with a no-messages text and keeps any earlier adapter and
     * mTypeBeans.
     */
    @Override
    public void getMessageTypeListSucceed(List<MessageTypeBean> data) {
        mSmartRefreshLayout.finishRefresh();
        if (data != null && data.size() > 0) {
            mStateView.setState(StateView.STATE_CONTENT);
            mTypeBeans = data;
            mRecyView.setLayoutManager(new LinearLayoutManager(this));
            JPAlertsTypeAdapter adapter = new JPAlertsTypeAdapter(R.layout.adapter_jpalert, data);
            mRecyView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        } else {
            mStateView.showState(2, "您当前没有消息哦~");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getMessageTypeList();

    }

    /**
     * Only getMessageTypeList is requested here, so these two list callbacks of the shared view
     * contract do nothing.
     */
    @Override
    public void getMessageListMoreSucceed(List<MessageBean> data) {

    }

    @Override
    public void getMessageListSucceed(List<MessageBean> data) {

    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }
}
