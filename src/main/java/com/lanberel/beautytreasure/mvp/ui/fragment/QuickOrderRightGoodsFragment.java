/*
 * Goods page of quick ordering, built on SimpleFragment with a layout holding a tab strip, a
 * RecyclerView and a refresh layout. On start, initEventAndData fills the tab strip with one tab
 * per entry of the navi_title string array, each TabEntity given 0 for both numeric arguments. The
 * list and refresh views are bound, but nothing here sets them up.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 快速下单-商品页
 */
public class QuickOrderRightGoodsFragment extends SimpleFragment {

    @BindView(R.id.c_tab)
    CommonTabLayout mCTab;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    private ArrayList<CustomTabEntity> mTabEntities;

    /**
     * The arguments bundle stays empty, since the page takes no parameters.
     */
    public static QuickOrderRightGoodsFragment newInstance() {
        Bundle bundle = new Bundle();
        QuickOrderRightGoodsFragment fragment = new QuickOrderRightGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_order_right_goods;
    }

    @Override
    protected void initEventAndData() {
        initTitle();
    }

    private void initTitle() {
        // The titles come from resources reached through the App instance, so tab count and order
        // follow the navi_title array.
        String[] titles = App.getInstance().getResources().getStringArray(R.array.navi_title);
        mTabEntities = new ArrayList<>();
        for (String title : titles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        mCTab.setTabData(mTabEntities);
    }

}
