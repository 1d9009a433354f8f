/*
 * Shows each CityBean's title in the tv_city view of the given row layout, while BaseQuickAdapter
 * handles list storage and holder creation.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;

import java.util.List;

public class SelecteCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public SelecteCityAdapter(int layoutResId, @Nullable List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_city, item.getTitle());
    }
}
