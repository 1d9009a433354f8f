/*
 * Lists template groups in the pop-up above the right-hand poster list. One row is marked with a
 * blue title and a flag icon, and the rest get grey titles and no icon. The marked row is the one
 * at checkedPosition, which starts at the first row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeGroupBean;

import java.util.List;

/**
 * 文件描述   :海报分类-右侧列表-头部弹出-列表
 */

public class PosterClassifyListPopAdapter extends BaseQuickAdapter<PCTypeGroupBean, BaseViewHolder> {
    private int checkedPosition = 0;

    public PosterClassifyListPopAdapter(int layoutResId, @Nullable List<PCTypeGroupBean> data) {
        super(layoutResId, data);

    }

    /**
     * Stores the index and redraws all rows so that only the new one shows the mark. The index is
     * not range-checked, so one outside the list marks no row.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PCTypeGroupBean item) {
        helper.setText(R.id.tv_popw_title, item.getName());
        if (checkedPosition == helper.getPosition()) {
            helper.setTextColor(R.id.tv_popw_title, Color.parseColor("#0080EC"));
            helper.setVisible(R.id.iv_popw_flag, true);
        } else {
            helper.setTextColor(R.id.tv_popw_title, Color.parseColor("#333333"));
            helper.setVisible(R.id.iv_popw_flag, false);
        }
    }
}
