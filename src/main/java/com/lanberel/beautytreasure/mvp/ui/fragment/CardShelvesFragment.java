/*
 * Shows a list of card items for one type, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. initEventAndData reads the type argument, registers this fragment as both
 * listeners and fills the list. Each fill builds ten placeholder CardItemBean items and installs a
 * fresh adapter. Refresh resets the page and refills, while load-more continues only if the last
 * page size reached 10.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.CardItemBean;
import com.lanberel.beautytreasure.mvp.ui.adapter.CardManageAdapter;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CardShelvesFragment extends SimpleFragment implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Compared against 10 in onLoadMore to decide whether another page may exist.
     */
    private int mPageSize = 0;
    private int mPage = 1;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private int mType=1;

    public static CardShelvesFragment newInstance() {
        Bundle args = new Bundle();
        CardShelvesFragment fragment = new CardShelvesFragment();
        fragment.setArguments(args);
        return fragment;
    }
	
    @Override
    protected void initEventAndData() {
        // Bundle.getInt returns 0 when the key is absent, and newInstance puts no type in its
        // arguments, so the caller must add one for a nonzero type.
        mType =  getArguments().getInt("type");
        initListener();
        loadData(false);
    }

    /**
     * isLoadMore is not read; every call replaces the layout manager and the adapter, so earlier
     * rows are dropped rather than appended.
     */
    private void loadData(boolean isLoadMore) {
        //测试数据
        List<CardItemBean> data =new ArrayList<>();
        for(int i=0;i<10;i++){
            data.add(new CardItemBean());
        }

        mRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        CardManageAdapter adapter = new CardManageAdapter(R.layout.adapter_card_manage_item,data,mType);
        mRecyView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the fragment's type, not anything about the tapped item.
                ToastUtil.shortShow(mType+"");
            }
        });
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_shelves;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPage=1;
        loadData(false);
        // loadData returns synchronously, so the refresh indicator can be stopped right away.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        if(mPageSize>=10){
            mPage++;
            loadData(true);
        }else{
            // Ends the current load and turns load-more off entirely, so the footer will not
            // trigger again until it is re-enabled.
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }
}
