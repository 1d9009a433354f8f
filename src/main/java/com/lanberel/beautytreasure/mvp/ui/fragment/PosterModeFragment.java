/*
 * Shows a paged vertical list of poster templates with pull-to-refresh and load-more.
 * initEventAndData wires both listeners and asks the presenter for page 1; answers come back
 * through getPosterModeListSucceed for page 1 and getPosterModeListMoreSucceed for later pages,
 * and stateError ends both animations on failure. The layout manager and adapter are created on
 * the first non-empty answer, so the list has neither until then. Tapping an image opens
 * PosterPreviewActivity with that poster's image, description and id; the button opens
 * WebViewActivity for the id.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.PosterModeControl;
import com.lanberel.beautytreasure.mvp.model.bean.PosterModeBean;
import com.lanberel.beautytreasure.mvp.presenter.PosterModePresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.PosterPreviewActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterModeAdapters;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class PosterModeFragment extends BaseFragment<PosterModePresenter> implements PosterModeControl.View, PosterModeAdapters.PosterModeClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Null until a non-empty page arrives; both success callbacks check this before using it.
     */
    private PosterModeAdapters mPosterModeAdapter;
    /**
     * Size of the last non-empty page; onLoadMore compares it with 10, and mPage is one-based.
     */
    private int mPageSize = 0;
    private int mPage = 1;

    public static PosterModeFragment newInstance() {
        Bundle bundle = new Bundle();
        PosterModeFragment fragment = new PosterModeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster_mode;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        //事件监听
        mSmartRefreshLayout.setOnRefreshListener(this);//刷新
        mSmartRefreshLayout.setOnLoadMoreListener(this);//加载
        // Runs after both listeners are set, with mPage still 1.
        loadData(false);
        //加载数据
    }

    private void loadData(boolean isMore) {
        // Callers pass false for page 1 (first load and refresh) and true for later pages.
        mPresenter.getPosterModeList(mPage, isMore);
    }


    //图片点击
    @Override
    public void onPosterImgClick(int position) {
        Intent intent = new Intent(mActivity, PosterPreviewActivity.class);
        // The row is read from the adapter's own list; the fragment keeps no copy of the data.
        List<PosterModeBean> data = mPosterModeAdapter.getData();
        if (data != null) {
            PosterModeBean posterModeBean = data.get(position);
            intent.putExtra("img", posterModeBean.getImage());
            intent.putExtra("descrip", posterModeBean.getDescrip());
            intent.putExtra("id", posterModeBean.getId());
            mActivity.startActivity(intent);
        }
    }

    //立即制作
    @Override
    public void onPosterBtnClick(int position) {
        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("step", 12);
        // Same "step" 12 and id extras as the web page opened from the poster category list.
        intent.putExtra("id", mPosterModeAdapter.getData().get(position).getId());
        getActivity().startActivity(intent);
    }

    /**
     * 海报模板 加载数据
     *
     * @param posterModeData
     */
    @Override
    public void getPosterModeListSucceed(List<PosterModeBean> posterModeData) {
        // Ends the refresh whether or not rows came back; a null or empty answer leaves the list
        // and mPageSize unchanged.
        mSmartRefreshLayout.finishRefresh();
        if (posterModeData != null && posterModeData.size() > 0) {
            mPageSize=posterModeData.size();
            // The first non-empty answer builds the layout manager and adapter; later answers pass
            // the page to setData.
            if (mPosterModeAdapter == null) {
                mRecyView.setLayoutManager(new LinearLayoutManager(mContext));
                mPosterModeAdapter = new PosterModeAdapters(posterModeData);
                mPosterModeAdapter.setPosterModeClickListener(this);
                mRecyView.setAdapter(mPosterModeAdapter);
            } else {
                mPosterModeAdapter.setData(posterModeData);
            }
        }
    }

    /**
     * 加载更多
     *
     * @param posterModeData
     */
    @Override
    public void getPosterModeListMoreSucceed(List<PosterModeBean> posterModeData) {
        mSmartRefreshLayout.finishLoadMore();
        if (posterModeData != null && posterModeData.size() > 0) {
            mPageSize= posterModeData.size();
            // Same first-time creation as the page-1 callback; otherwise the page goes to
            // setMoreData.
            if (mPosterModeAdapter == null) {
                mRecyView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mPosterModeAdapter = new PosterModeAdapters(posterModeData);
                mPosterModeAdapter.setPosterModeClickListener(this);
                mRecyView.setAdapter(mPosterModeAdapter);
            } else {
                mPosterModeAdapter.setMoreData(posterModeData);
            }
        }
    }

    /**
     * 加载异常
     */
    @Override
    public void stateError() {
        super.stateError();
        // Ends both animations, since either request may be the one that failed.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only the page is reset here; mPageSize keeps its old value until the answer arrives.
        mPage = 1;
        loadData(false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // e.g. a last page of 10 requests page mPage+1, while 3 ends the load and shows the "no
        // more" Snackbar without a request; the footer is not put into a no-more state, so each
        // further pull shows the message again.
        if (mPageSize >= 10) {
            mPage = mPage + 1;
            loadData(true);
        } else {
            mSmartRefreshLayout.finishLoadMore();
            Snackbar.make(mSmartRefreshLayout, "没有更多了...", Snackbar.LENGTH_SHORT).show();
        }

    }
}
