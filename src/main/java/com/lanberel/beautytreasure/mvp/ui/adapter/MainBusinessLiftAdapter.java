/*
 * Lists CategoryParentBean titles as a side menu in which the row at checkedPosition is drawn as
 * selected, with a white background and a visible line. Every other row is drawn light grey with
 * the line hidden.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.CategoryParentBean;

import java.util.List;

public class MainBusinessLiftAdapter extends BaseQuickAdapter<CategoryParentBean, BaseViewHolder> {

    /**
     * Row index drawn as selected; it starts at 0, so the first row is highlighted before any call
     * to setCheckedPosition.
     */
    private int checkedPosition = 0;

    public MainBusinessLiftAdapter(int layoutResId, @Nullable List<CategoryParentBean> data) {
        super(layoutResId, data);

    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Every row is rebound, so the old selected row loses its highlight and the new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryParentBean item) {

        helper.setText(R.id.tv_lift_title, item.getTitle());
        if (checkedPosition == helper.getPosition()) {

            helper.setBackgroundColor(R.id.ll_bg, Color.parseColor("#ffffff"));
            helper.setVisible(R.id.view_line, true);
        } else {

            helper.setBackgroundColor(R.id.ll_bg, Color.parseColor("#f7f7f7"));
            helper.setVisible(R.id.view_line, false);
        }
    }

}
