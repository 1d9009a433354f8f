/*
 * Binds each stock-check record to a row showing its document number, the nickname of its creator,
 * and its creation time.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryCheckBean;

import java.util.List;

public class InventoryCheckAdapter extends BaseQuickAdapter<InventoryCheckBean, BaseViewHolder> {

    public InventoryCheckAdapter(int layoutResId, @Nullable List<InventoryCheckBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryCheckBean item) {
        // The values go straight to setText with no formatting, so the strings appear exactly as
        // the bean holds them.
        helper.setText(R.id.tv_check_no, item.getDepot_no());
        helper.setText(R.id.tv_check_name, item.getNickname());
        helper.setText(R.id.tv_check_time, item.getCreate_time());
    }
}
