/*
 * Shows a two-pane picker: a left RecyclerView of categories and a right fragment that shows the
 * children (getSon) of the checked category. initEventAndData builds the toolbar, the left list
 * and the right fragment before it asks the presenter for data. Both panes therefore exist when
 * getTwoTypeSuc fills the list, checks item 0 and passes that item's children to the fragment.
 * Tapping another item moves mPosition, which the click handler and setChecked share, and
 * refreshes the right pane.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.CommoditMaterialLibrarControl;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;
import com.lanberel.beautytreasure.mvp.presenter.CommoditMaterialLibrarPresenter;
import com.lanberel.beautytreasure.mvp.ui.adapter.CommoditMaterialLeftAdapter;
import com.lanberel.beautytreasure.mvp.ui.fragment.CommoditMaterialRightFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品素材库
 */

public class CommoditMaterialLibrarActivity extends BaseActivity<CommoditMaterialLibrarPresenter> implements CommoditMaterialLibrarControl.View {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.rv_sort)
    RecyclerView mRvSort;
    @BindView(R.id.right_fragment)
    FrameLayout mRightFragment;
    /**
     * The backing list handed to the adapter; getTwoTypeSuc changes its contents in place, so the
     * adapter keeps the same list object.
     */
    private List<CMLibrarBean> mCmLeftBeans;
    private CommoditMaterialLeftAdapter mLeftAdapter;
    /**
     * Starts at 0, which matches the item checked after the first load.
     */
    private int mPosition;
    private CommoditMaterialRightFragment mMaterialRightFragment;

    @Override
    protected void initEventAndData() {
        // The order matters because the presenter callback uses mLeftAdapter and
        // mMaterialRightFragment, so both are built before loadData.
        initTb();
        initLiftmenu();
        initRightContent();
        loadData();
    }

    private void initTb() {
        mTb.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View view) {
                finish();
            }
        });
    }

    private void initLiftmenu() {
        mRvSort.setLayoutManager(new LinearLayoutManager(this));
        mCmLeftBeans = new ArrayList<>();
        mLeftAdapter = new CommoditMaterialLeftAdapter(R.layout.adapter_commodity_meterial_left, mCmLeftBeans);
        mRvSort.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the item that is already checked does nothing. For example, with 0
                // checked, tapping 2 sets mPosition to 2, checks row 2 and sends item 2's children
                // to the fragment.
                if (position != mPosition) {
                    mPosition = position;
                    setChecked();
                }
            }
        });

    }

    private void setChecked() {
        mLeftAdapter.setCheckedPosition(mPosition);
        // The position comes from the adapter's click, so it indexes the same mCmLeftBeans list.
        mMaterialRightFragment.setData(mCmLeftBeans.get(mPosition).getSon());
    }

    private void initRightContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        mMaterialRightFragment = CommoditMaterialRightFragment.newInstance();
        transaction.add(R.id.right_fragment, mMaterialRightFragment);
        // commit schedules the add; the fragment reference is kept so later callbacks can push
        // data to it directly.
        transaction.commit();
    }

    private void loadData() {
        mPresenter.getTwoType();
    }

    @Override
    public void getTwoTypeSuc(List<CMLibrarBean> data) {
        // A null or empty result leaves the current list and the right pane unchanged.
        if (data != null && data.size() > 0) {
            mCmLeftBeans.clear();
            mCmLeftBeans.addAll(data);
            mLeftAdapter.setCheckedPosition(0);
            mLeftAdapter.notifyDataSetChanged();
            mMaterialRightFragment.setData(data.get(0).getSon());
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commodit_material_librar;
    }
}
