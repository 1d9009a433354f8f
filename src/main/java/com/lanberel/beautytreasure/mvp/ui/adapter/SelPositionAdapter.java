/*
 * Shows positions as a single-choice list of radio buttons labelled by name; the ticked row is the
 * one at checkedPosition. setCheckedPosition redraws the whole list so the old tick clears. Taps
 * on the button go to the adapter's child-click listener, and the tick moves only when
 * setCheckedPosition is called.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.TemplateBean;

import java.util.List;

/**
 * 展示位置列表，单选
 */
public class SelPositionAdapter extends BaseQuickAdapter<TemplateBean.ActivityBean, BaseViewHolder> {

    /**
     * -1 means nothing is checked.
     */
    private int checkedPosition = -1;

    public SelPositionAdapter(int layoutResId, @Nullable List<TemplateBean.ActivityBean> data) {
        super(layoutResId, data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean.ActivityBean item) {
        helper.addOnClickListener(R.id.rb_position);
        RadioButton radioButton = helper.getView(R.id.rb_position);
        radioButton.setText(item.getName());
        // Set on every bind; otherwise a recycled button would keep the tick of the row it showed
        // before.
        radioButton.setChecked(helper.getLayoutPosition() == checkedPosition);
    }
}
