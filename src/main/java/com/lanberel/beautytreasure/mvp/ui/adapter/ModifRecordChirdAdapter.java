/*
 * Builds one change-record line per ChangeBean. The field's type name is the title, and the value
 * line has the form 由<old>改为<new>, with the old and new values coloured blue.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.ModifyBean;

import java.util.List;

/**
 * 修改信息的 子item 适配器
 */

public class ModifRecordChirdAdapter extends BaseQuickAdapter<ModifyBean.ListBean.ChangeBean, BaseViewHolder> {


    public ModifRecordChirdAdapter(int layoutId, @Nullable List<ModifyBean.ListBean.ChangeBean> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ModifyBean.ListBean.ChangeBean item) {
        helper.setText(R.id.tv_chird_title, item.getType_name());
        StringBuffer sb = new StringBuffer();
        String last = item.getName1() ;
        String current = item.getName2() ;
        // An empty or null old or new value is replaced by 暂无, so both coloured parts always have
        // text.
        sb.append("由").append(TextUtils.isEmpty(last)?"暂无":last).append("改为").append(TextUtils.isEmpty(current)?"暂无":current);
        String  chirdValue  = sb.toString() ;
        // For old A and new B the text is 由A改为B, with 由 at index 0 and 改为 at 2. The first span
        // covers index 1 to 2 (A) and the second covers 4 to the end (B).
        int lastStartIndex = chirdValue.indexOf("由");
        int lastEndIndex = chirdValue.indexOf("改为");
        SpannableString ssLastValue = new SpannableString(chirdValue);

        ForegroundColorSpan forLastValue = new ForegroundColorSpan(Color.parseColor("#0080EC"));
        // Two separate span objects are used because setting the same span instance again would
        // only move it, not add a second coloured range.
        ForegroundColorSpan forCurrenttValue = new ForegroundColorSpan(Color.parseColor("#0080EC"));
        ssLastValue.setSpan(forLastValue, lastStartIndex + 1, lastEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssLastValue.setSpan(forCurrenttValue, lastEndIndex + 2, ssLastValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_chird_value,ssLastValue);
    }

}
