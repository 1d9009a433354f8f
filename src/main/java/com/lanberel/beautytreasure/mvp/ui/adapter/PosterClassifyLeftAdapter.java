/*
 * Draws the left-hand category list with one row highlighted: white background, blue title and a
 * visible line marker. The other rows get a grey background, a dark title and no marker. The
 * highlighted row is the one whose position equals checkedPosition.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.PCLeftBean;

import java.util.List;

/**
 * 文件描述   :海报分类左侧列表
 */

public class PosterClassifyLeftAdapter extends BaseQuickAdapter<PCLeftBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int checkedPosition = 0;

    public PosterClassifyLeftAdapter(int layoutResId, @Nullable List<PCLeftBean> data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every row so the old highlight clears and the new one appears.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PCLeftBean item) {
        helper.setText(R.id.tv_lift_title, item.getName());
        // The stored index is compared with getPosition, so it must be counted the same way as the
        // positions passed to setCheckedPosition.
        if (checkedPosition == helper.getPosition()) {
            helper.setBackgroundColor(R.id.ll_pc_bg, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_lift_title, Color.parseColor("#2D81E4"));
            helper.setVisible(R.id.view_line, true);
        } else {
            helper.setBackgroundColor(R.id.ll_pc_bg, Color.parseColor("#f7f7f7"));
            helper.setTextColor(R.id.tv_lift_title, Color.parseColor("#171F24"));
            helper.setVisible(R.id.view_line, false);
        }
    }
}
