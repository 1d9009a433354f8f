/*
 * Shows storage type options as a single-choice list. Only the row whose position equals
 * checkedPosition has its RadioButton checked. Taps on the change area, the delete area and the
 * radio button are reported as child clicks.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.IntoOrOutTypeBean;

import java.util.List;

public class IntoOrOutTypeAdapter extends BaseQuickAdapter<IntoOrOutTypeBean, BaseViewHolder> {

    /**
     * -1 matches no row, so nothing is checked until setCheckedPosition is called.
     */
    private int checkedPosition = -1; // 缺省
    private final String mType;

    public IntoOrOutTypeAdapter(int layoutResId, @Nullable List<IntoOrOutTypeBean> data, String type) {
        super(layoutResId, data);
        this.mType = type;
    }

    /**
     * Rebinds every row after storing the new position, so the row that was checked before is
     * unchecked in the same pass.
     */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IntoOrOutTypeBean item) {
        helper.addOnClickListener(R.id.ll_change);
        helper.addOnClickListener(R.id.ll_delete);
        helper.addOnClickListener(R.id.rb_banner);
        RadioButton radioButton = helper.getView(R.id.rb_banner);
        helper.addOnClickListener(R.id.rb_banner);
        radioButton.setText(item.getClass_name());
        // Both branches set the checked state explicitly, because a recycled RadioButton keeps
        // whatever state it had for its previous item.
        if (helper.getPosition() == checkedPosition) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }
}
