/*
 * Binds each CityBean in a statistics list to a two-text row; the base quick adapter inflates the
 * caller's layout and calls convert once per shown row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.CityBean;

import java.util.List;

/**
 * @Describe 统计数据
 */
public class ATCountAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder>
{
    public ATCountAdapter(int layoutResId, @Nullable List<CityBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item)
    {
        // The bean's id goes into the title view and its title into the number view, exactly as
        // the getters return them.
        helper.setText(R.id.tv_count_item_title, item.getId());
        helper.setText(R.id.tv_count_item_num, item.getTitle());
    }
}
