/*
 * A BaseQuickAdapter over plain Objects whose convert binds nothing, so each row shows its layout
 * as inflated.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductMangerAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ProductMangerAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }


    /**
     * Items are never read.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
