/*
 * Renders the category column of the material center and highlights one row, the one at
 * checkedPosition, which starts at 0 so the first row is highlighted before any selection.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;

import java.util.List;

/**
 * 商品素材中心
 */
public class CommoditMaterialLeftAdapter extends BaseQuickAdapter<CMLibrarBean,BaseViewHolder> {
    private int checkedPosition = 0;

    public CommoditMaterialLeftAdapter(int layoutResId, @Nullable List<CMLibrarBean> data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every row, so the old highlight is cleared as the new one is drawn.
     */
    public void setCheckedPosition(int position){
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CMLibrarBean item) {
        helper.setText(R.id.tv_lift_title, item.getTitle());
        if (checkedPosition == helper.getPosition()){
            helper.setBackgroundColor(R.id.tv_lift_title,Color.parseColor("#ffffff"));
        }else {
            // The color string puts alpha first, so ff makes the grey fully opaque.
            helper.setBackgroundColor(R.id.tv_lift_title,Color.parseColor("#fff3f3f3"));
        }
    }
}
