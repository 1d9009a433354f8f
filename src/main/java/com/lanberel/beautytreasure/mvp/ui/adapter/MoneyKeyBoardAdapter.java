/*
 * Holds a list of strings as rows inflated from the given layout; convert writes nothing into the
 * views, so each row shows only what its layout contains.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyKeyBoardAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public MoneyKeyBoardAdapter(int layoutId, @Nullable List<String> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }

}
