/*
 * Fills a CommonTabLayout with one tab per entry of the navi_title string array once the view is
 * ready; the bound list and refresh layout get no setup here.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.TabEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class QuickOrderRightCardFragment extends SimpleFragment {
    Unbinder unbinder;
    @BindView(R.id.c_tab)
    CommonTabLayout mCTab;
    @BindView(R.id.recy_view)
    RecyclerView mRecyView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ArrayList<CustomTabEntity> mTabEntities;

    public static QuickOrderRightCardFragment newInstance() {
        Bundle bundle = new Bundle();
        QuickOrderRightCardFragment fragment = new QuickOrderRightCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_order_right_card;
    }

    @Override
    protected void initEventAndData() {
        initTitle();
    }

    private void initTitle() {
        // Titles come from the application's resources through App.getInstance(), and the tabs
        // follow the array's order.
        String[] mTitles = App.getInstance().getResources().getStringArray(R.array.navi_title);
        mTabEntities = new ArrayList<>();
        for (String title : mTitles) {
            // Each title becomes a TabEntity whose two numeric arguments are both 0.
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        // The tab layout gets the complete list in one call, after all entries are added.
        mCTab.setTabData(mTabEntities);
    }
}
