/*
 * Right-hand list of material sub-categories, each of which opens SelectProductActivity on tap.
 * initEventAndData creates an empty list and hands that same list to the adapter. setData later
 * replaces the list's contents in place and notifies the adapter, so the list object never changes
 * and the adapter always reads the current rows.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;
import com.lanberel.beautytreasure.mvp.ui.activity.SelectProductActivity;
import com.lanberel.beautytreasure.mvp.ui.adapter.CommoditMaterialRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommoditMaterialRightFragment extends SimpleFragment {
    @BindView(R.id.recy_view_right)
    RecyclerView mRecyViewRight;
    /**
     * Shared with mRightAdapter; reassigning it instead of mutating it would leave the adapter
     * showing the old list.
     */
    private List<CMLibrarBean.SonBean> mCmRightBeans;
    private CommoditMaterialRightAdapter mRightAdapter;

    public static CommoditMaterialRightFragment newInstance() {
        Bundle args = new Bundle();
        CommoditMaterialRightFragment fragment = new CommoditMaterialRightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commocity_material_right;
    }

    @Override
    protected void initEventAndData() {
        mRecyViewRight.setLayoutManager(new LinearLayoutManager(mContext));
        mCmRightBeans = new ArrayList<>();
        mRightAdapter = new CommoditMaterialRightAdapter(R.layout.adapter_commodity_meterial_right,mCmRightBeans);
        mRecyViewRight.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mCmRightBeans directly, which holds because the adapter is
                // backed by this same list.
                CMLibrarBean.SonBean item =  mCmRightBeans.get(position);

                Intent intent =new Intent(mActivity,SelectProductActivity.class);
                // type is fixed to "material" here, while title and category_id come from the
                // tapped row.
                intent.putExtra("type","material");
                intent.putExtra("title",item.getTitle());
                intent.putExtra("category_id",item.getCategory_id());

                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Must run after initEventAndData, since the list and the adapter are null before then; data
     * must be non-null because addAll is called on it.
     */
    public void setData(List<CMLibrarBean.SonBean> data){
        mCmRightBeans.clear();
        mCmRightBeans.addAll(data);
        mRightAdapter.notifyDataSetChanged();
    }

}
