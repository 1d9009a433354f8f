/*
 * Binds each cost-detail record to one row showing the time, the document number, the remaining
 * quantity with its unit, and the unit price.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.CostDetailBean;

import java.util.List;

public class CostDetailAdapter extends BaseQuickAdapter<CostDetailBean, BaseViewHolder> {

    public CostDetailAdapter(int layoutResId, @Nullable List<CostDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailBean item) {
        helper.setText(R.id.tv_cost_time, item.getDepot_time());
        helper.setText(R.id.tv_document_no, item.getDepot_no());
        helper.setText(R.id.tv_residual_inventory_no, item.getGoods_num());
        helper.setText(R.id.tv_residual_inventory_unit, item.getUnit_name());
        // The 元 suffix is added here by string concatenation, so the price value is shown exactly
        // as the bean returns it, followed by the suffix.
        helper.setText(R.id.tv_storage_unit_price, item.getGoods_price() + "元");
    }
}
