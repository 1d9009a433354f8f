/*
 * Renders the left-hand category column of the activity template screen, one title per
 * ActivityTypeBean. The selected row gets a white background and a visible indicator line. All
 * other rows get light grey and no line. Selection starts at index 0 and is moved by
 * setCheckedPosition, which rebinds every row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityTypeBean;

import java.util.List;

/**
 * @Describe 活动模板左边Recyclerview适配器
 */
public class ATemplateLiftAdapter extends BaseQuickAdapter<ActivityTypeBean, BaseViewHolder>
{

    private int checkedPosition = 0;

    public ATemplateLiftAdapter(int layoutResId, @Nullable List<ActivityTypeBean> data)
    {
        super(layoutResId, data);
    }

    public void setCheckedPosition(int checkedPosition)
    {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityTypeBean item)
    {
        helper.setText(R.id.tv_lift_title, item.getTitle());
        // Both branches set the background and the line, so a recycled view never keeps the
        // selected look.
        if (checkedPosition == helper.getPosition())
        {
            helper.setBackgroundColor(R.id.ll_bg, Color.parseColor("#ffffff"));
            helper.setVisible(R.id.view_line, true);
        } else
        {
            helper.setBackgroundColor(R.id.ll_bg, Color.parseColor("#f7f7f7"));
            helper.setVisible(R.id.view_line, false);
        }
    }
}
