/*
 * Renders a form of ViewModeBean rows, with each key as the label and each value as the input's
 * hint. Rows behave by position: rows 2 and 4 become tap-only pickers with a right arrow, and the
 * rest are editable text with a length cap.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.ViewModeBean;

import java.util.List;

public class TitleViewAdapter extends BaseQuickAdapter<ViewModeBean,BaseViewHolder> {
    public TitleViewAdapter(int layoutResId, @Nullable List<ViewModeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ViewModeBean item) {
        helper.setText(R.id.tv_btn_type_title,item.getKey());
        EditText et_btn_type = helper.getView(R.id.et_btn_type);
        et_btn_type.setHint(item.getValue());
        int position = helper.getPosition();
        // Positions 2 and 4 turn off focus so no keyboard opens, and they register the input as a
        // child click target so the adapter's child click listener handles the tap.
        if (2 == position || 4 == position) {
            et_btn_type.setFocusable(false);
            et_btn_type.setFocusableInTouchMode(false);
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.arrows);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            et_btn_type.setCompoundDrawables(null, null, drawable, null);
            helper.addOnClickListener(R.id.et_btn_type);
        }  else {
            // Focus and drawable are reset here because a recycled view may have been a picker row
            // before.
            et_btn_type.setFocusable(true);
            et_btn_type.setFocusableInTouchMode(true);
            et_btn_type.setCompoundDrawables(null, null, null, null);
            // Row 1 accepts up to 30 characters, while other editable rows such as 0 and 3 are
            // capped at 5.
            if (1 == position) {
                et_btn_type.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else {
                et_btn_type.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            }
        }
    }
}
