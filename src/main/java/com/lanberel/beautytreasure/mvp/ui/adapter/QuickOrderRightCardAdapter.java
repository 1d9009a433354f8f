/*
 * Binds package rows for the order screen's right-hand list, each with a radio button, a 100x62
 * cover, a title and a yen price. Only the row whose adapter position equals checkPosition shows
 * as checked, and radio taps go to the host's item-child click listener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 描述：快单点单-右侧套餐列表adapter
 */
public class QuickOrderRightCardAdapter extends BaseQuickAdapter<QuickItemBean, BaseViewHolder> {
    /**
     * -1 means no row is checked.
     */
    private int checkPosition = -1;
    public QuickOrderRightCardAdapter(int layoutResId, @Nullable List<QuickItemBean> data) {
        super(layoutResId, data);
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /**
     * Setting this does not rebind rows; visible radio buttons change only when their rows are
     * bound again.
     */
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickItemBean item) {
        // The host receives the radio tap and is expected to update checkPosition.
        helper.addOnClickListener(R.id.rb_banner);
        RadioButton rbBanner = helper.getView(R.id.rb_banner);
        // Each bind recomputes the checked state, so a recycled row does not keep its old check.
        rbBanner.setChecked(checkPosition == helper.getAdapterPosition());
        ImageView ivQuickCover = helper.getView(R.id.iv_quick_cover);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()), 100, 62, ivQuickCover);
        helper.setText(R.id.tv_quick_title, item.getTitle());
        helper.setText(R.id.tv_price,"￥"+item.getGoods_price());
    }
}
