/*
 * Renders a timeline of modification records. Each row shows the time and a sentence built from
 * the nickname, "修改了", the depot type and "单". The first row gets a selected circle and no
 * connector line above it. Every row hosts a nested RecyclerView that lists that record's changes
 * through ModifRecordChirdAdapter.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.ModifyBean;

import java.util.List;

public class IntoOrOutRecordAdapter extends BaseQuickAdapter<ModifyBean.ListBean, BaseViewHolder> {

    public IntoOrOutRecordAdapter(int layoutResId, @Nullable List<ModifyBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModifyBean.ListBean item) {
        helper.setText(R.id.tv_change_time, item.getCreate_time());
        helper.setText(R.id.tv_change_name, new StringBuffer()
                .append(item.getNickname())
                .append("修改了").append(item.getDepot_type()).append("单").toString());

        // Position 0 has no line above it, so the timeline starts at the top item. The branch
        // below sets the same visibility again and also swaps in the selected flag icon.
        helper.setVisible(R.id.view_line_above, helper.getPosition() != 0);
        if (helper.getPosition() == 0) {
            helper.setVisible(R.id.view_line_above, false);
            helper.setImageResource(R.id.iv_flag, R.drawable.circle_sel);
        } else {
            helper.setVisible(R.id.view_line_above, true);
        }
        // A new LinearLayoutManager and child adapter are created on every bind, so a recycled row
        // always shows the change list of the item it now holds.
        RecyclerView fillDetailsRecyclerView = helper.getView(R.id.recy_view_chird);
        fillDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ModifRecordChirdAdapter detailAdapter = new ModifRecordChirdAdapter(R.layout.adapter_record_content, item.getChange());
        fillDetailsRecyclerView.setAdapter(detailAdapter);
    }
}
