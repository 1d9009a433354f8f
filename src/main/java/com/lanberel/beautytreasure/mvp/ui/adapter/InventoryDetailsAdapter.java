/*
 * Sectioned detail list. Header items show a title and an optional "more" link whose taps are
 * reported as child clicks. Body items show the key and value of their wrapped ViewModeBean.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.InventoryDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean;

import java.util.List;

public class InventoryDetailsAdapter extends BaseSectionQuickAdapter<InventoryDetailBean, BaseViewHolder> {

    public InventoryDetailsAdapter(int layoutResId, int sectionHeadResId, List<InventoryDetailBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, InventoryDetailBean item) {
        // The header text comes from the public header field. The more link's visibility follows
        // isMore(), and its text comes from getMoreTitle().
        helper.setText(R.id.tv_title, item.header);
        helper.setVisible(R.id.tv_title_more, item.isMore());
        helper.setText(R.id.tv_title_more, item.getMoreTitle());
        helper.addOnClickListener(R.id.tv_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryDetailBean item) {
        // Body rows carry their payload in the t field; header rows are routed to convertHead and
        // never reach this method.
        ViewModeBean viewModeBean = item.t;
        helper.setText(R.id.tv_title_key, viewModeBean.getKey());
        helper.setText(R.id.tv_title_value, viewModeBean.getValue());
    }
}
