/*
 * Shows one paged list of poster templates for a pair of category ids in a two-column staggered
 * grid, with pull-to-refresh and load-more. initEventAndData reads the ids from the arguments,
 * asks the presenter for page 1, then builds the grid and wires the refresh listeners. The
 * presenter answers through getTypeTemplate for a first page, getTypeTemplateMoreSuc for a later
 * page and stateError on failure, and each of these ends the matching animation. mDatas is the one
 * list shared with the adapter, so every change to it is followed by notifyDataSetChanged. Tapping
 * a template opens WebViewActivity with its id.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseFragment;
import com.lanberel.beautytreasure.mvp.contract.PosterClassifyListControl;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeGroupBean;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeTemplateBean;
import com.lanberel.beautytreasure.mvp.presenter.PosterClassifyListPresenter;
import com.lanberel.beautytreasure.mvp.ui.activity.WebViewActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.PosterClassifyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosterClassifyListItemFragment extends BaseFragment<PosterClassifyListPresenter> implements PosterClassifyListControl.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The same list object is handed to the adapter in initView, so it is changed in place and
     * never replaced.
     */
    private ArrayList<PCTypeTemplateBean> mDatas;
    private PosterClassifyListAdapter mListAdapter;
    private String mSecondId;
    private String mThirdId;
    /**
     * One-based page number sent as "page"; reset to 1 on refresh and raised by one before each
     * load-more request.
     */
    private int mPage = 1;
    /**
     * Size of the last non-empty page received; onLoadMore reads it to decide whether another page
     * may exist.
     */
    private int mPageSize = 0;


    public static PosterClassifyListItemFragment newInstance() {
        Bundle bundle = new Bundle();
        PosterClassifyListItemFragment fragment = new PosterClassifyListItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster_classify_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // initIntent must run first: it creates mDatas, which initView gives to the adapter, and
        // sets the ids that initData sends.
        initIntent();
        initData(false);
        initView();
        initListener();
    }

    private void initIntent() {
        mDatas = new ArrayList<>();
        Bundle arguments = getArguments();
        // Both ids are read by key; Bundle.getString gives null when a key is absent.
        mSecondId = arguments.getString("second");
        mThirdId = arguments.getString("third");
    }

    /**
     * 事件监听
     */
    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);//刷新
        mSmartRefreshLayout.setOnLoadMoreListener(this);//加载
    }

    /**
     * 设置 view
     */
    private void initView() {
        // Two columns stacked vertically; findFirstVisibleItemPositions below returns one position
        // per column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyView.setLayoutManager(staggeredGridLayoutManager);
        mListAdapter = new PosterClassifyListAdapter(R.layout.adapter_poster_classify_list, mDatas);
        mRecyView.setAdapter(mListAdapter);
        mRecyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑到顶部时刷新列表
                int[] firstVisiblePositions;
                StaggeredGridLayoutManager layoutManager = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager());
                firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null);
                if (firstVisiblePositions != null) {
                    // Index 0 is the first column; while it shows item 0 the list is at its top,
                    // and the whole adapter is redrawn on each such scroll event.
                    if (firstVisiblePositions[0] == 0) {
                        if (mListAdapter != null) {
                            mListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes mDatas directly because the adapter draws that same
                // list.
                String id = mDatas.get(position).getId();
                goToWeb(id);
            }
        });
    }

    /**
     * 请求数据
     */
    private void initData(boolean isMore) {
        // Parameters are both category ids plus the current page; isMore is false for the first
        // load and refresh, true for load-more.
        Map<String, Object> map = new HashMap<>();
        map.put("second", mSecondId);
        map.put("third", mThirdId);
        map.put("page", mPage);
        mPresenter.getTypeTemplate(map, isMore);
    }

    /**
     * 跳转web 页面
     *
     * @param id
     */
    private void goToWeb(String id) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // Sends "step" 12 and the template id to WebViewActivity, the same pair PosterModeFragment
        // sends from its make-now button.
        intent.putExtra("step", 12);
        intent.putExtra("id", id);
        getActivity().startActivity(intent);

    }


    @Override
    public void getTypeTemplate(List<PCTypeTemplateBean> list) {
        // The refresh animation ends even when the answer is null or empty.
        mSmartRefreshLayout.finishRefresh();
        // A null or empty first page leaves the shown list and mPageSize as they were.
        if (list != null && list.size() > 0) {
            mPageSize = list.size();
            // Clear then addAll replaces the contents while keeping the list reference the adapter
            // holds.
            mDatas.clear();
            mDatas.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTypeGroupSuc(List<PCTypeGroupBean> list) {
        //暂时没用到
    }

    @Override
    public void getTypeTemplateMoreSuc(List<PCTypeTemplateBean> list) {
        mSmartRefreshLayout.finishLoadMore();
        if (list != null && list.size() > 0) {
            mPageSize = list.size();
            // Appends after the rows already shown; e.g. page 1 gave 10 and page 2 gives 4, so the
            // list holds 14 and mPageSize becomes 4, which stops the next load-more.
            mDatas.addAll(list);
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stateError() {
        super.stateError();
        // Checks the layout for null, then ends both animations whichever request failed.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public boolean getIsLoadingShow() {
        return false;
    }

    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the no-more-data state that onLoadMore may have set, so later pages can be loaded
        // again after a refresh.
        mSmartRefreshLayout.setNoMoreData(false);
        mPage = 1;
        initData(false);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A page of fewer than 10 rows counts as the last; e.g. mPageSize 10 on page 2 requests
        // page 3, while mPageSize 6 shows the no-more-data footer with no request.
        if (mPageSize >= 10) {
            mPage = mPage + 1;
            initData(true);
        } else {
            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

}
