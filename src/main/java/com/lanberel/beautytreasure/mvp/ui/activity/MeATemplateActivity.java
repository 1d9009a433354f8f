/*
 * Shows the user's saved activity templates in a paged list with pull-to-refresh and load-more.
 * Tapping a row opens a preview; deleting asks for confirmation first. First-page requests pass
 * false and later pages pass true. getMyTemplists replaces the rows, while getMyTemplistsMore
 * appends to them. mPage and mPageSize hold the paging state: refresh and delete reset mPage to 1,
 * and load-more only moves ahead when the last page had at least 10 items. showErrorMsg stops both
 * spinners so neither hangs after a failure.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.MeATemplateControl;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.mvp.presenter.MeATemplatePresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.MeATemplateAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的模板：分页列出自己保存的活动模板，点开预览，可删除
 */
public class MeATemplateActivity extends BaseActivity<MeATemplatePresenter> implements MeATemplateControl.View, ToolBar.OnFinishClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rl_null)
    RelativeLayout mRlNull;

    /**
     * 1-based page number; reset to 1 on refresh and after a delete.
     */
    private int mPage = 1;
    /**
     * Size of the last non-empty page received. It stays 0 until data arrives, so a load-more
     * before that ends at once as "no more data".
     */
    private int mPageSize = 0;
    private List<ActivityListBean> mDatas;
    private MeATemplateAdapter mTemplateAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_me_atemplate;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mTb.setTitle("我的模板");
        mTb.setListener(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        initRv();
        // First load; this is the same call that pull-to-refresh makes.
        mPresenter.getMyTemplists(mPage, false);
    }

    private void initRv() {
        mDatas = new ArrayList<>();
        mRecyView.setLayoutManager(new LinearLayoutManager(this));
        mTemplateAdapter = new MeATemplateAdapter(R.layout.adapter_me_atemplate, mDatas);
        mRecyView.setAdapter(mTemplateAdapter);
        mTemplateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MeATemplateActivity.this, ATPreviewActivity.class);
                intent.putExtra("activity_id", mDatas.get(position).getId());
                intent.putExtra("url", ATPreviewActivity.NO_BUTTON_URL);
                // Intent.setType stores "2" as the intent's type, which the preview screen can
                // read with getType; setType also clears any data URI.
                intent.setType("2");
                startActivity(intent);
            }
        });
        mTemplateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a row counts as delete, because the clicked view id is not
                // checked.
                showDelDialog(mDatas.get(position).getId());
            }
        });
    }

    private void showDelDialog(final String id) {
        final IosDialog dialog = new IosDialog(this, R.style.ios_dialog_style, R.layout.dialog_ios_view);
        dialog.show();
        TextView mDialogMsg = dialog.findViewById(R.id.tv_dialog_msg);
        TextView mDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        mDialogMsg.setText("是否删除当前模板?");
        mDialogTitle.setText("温馨提示");
        TextView mDialogCancel = dialog.findViewById(R.id.cancel);
        TextView mDialogOk = dialog.findViewById(R.id.ok);
        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the delete before closing the dialog; success is handled in delTempSuc.
                mPresenter.delTemp(id);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getMyTemplists(List<ActivityListBean> list) {
        // Stops the refresh spinner, then replaces the whole list; an empty or null page shows the
        // rl_null placeholder instead.
        mSmartRefreshLayout.finishRefresh();
        mDatas.clear();
        if (list != null && list.size() > 0) {
            mRlNull.setVisibility(View.GONE);
            mPageSize = list.size();
            // Turns load-more back on after an earlier finishLoadMoreWithNoMoreData.
            mSmartRefreshLayout.setNoMoreData(false);
            mDatas.addAll(list);
        } else {
            mRlNull.setVisibility(View.VISIBLE);
        }
        mTemplateAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMyTemplistsMore(List<ActivityListBean> list) {
        mSmartRefreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            // Example: if page 2 returns 10 rows, the next pull asks for page 3; if it returns 4,
            // the next pull ends with "no more data" without a request.
            mPageSize = list.size();
            mDatas.addAll(list);
            mTemplateAdapter.notifyDataSetChanged();
        } else {
            // An empty page means the end was reached, so load-more is switched off until the next
            // refresh.
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void delTempSuc(Object o) {
        ToastUtil.shortShow("删除成功");
        // Reloads from page 1, because the removed row shifts every later position.
        mPage = 1;
        mPresenter.getMyTemplists(mPage, false);
    }

    @Override
    public void showErrorMsg(String msg) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        ToastUtil.shortShow(msg);
    }

    @Override
    public void onFinishClick(View view) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        mPresenter.getMyTemplists(mPage, false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 10 is the full-page threshold: a shorter last page means there is nothing after it.
        if (mPageSize >= 10) {
            mPage += 1;
            mPresenter.getMyTemplists(mPage, true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
