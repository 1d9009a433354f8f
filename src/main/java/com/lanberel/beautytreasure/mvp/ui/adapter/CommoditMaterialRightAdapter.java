/*
 * Binds each child entry of a material category into a cell with its title and a cover image
 * loaded through the shared Glide loader using the adapter's context.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.CMLibrarBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class CommoditMaterialRightAdapter extends BaseQuickAdapter<CMLibrarBean.SonBean,BaseViewHolder> {

    public CommoditMaterialRightAdapter(int layoutResId, @Nullable List<CMLibrarBean.SonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CMLibrarBean.SonBean item) {
        helper.setText(R.id.tv_right, item.getTitle());
        // The single-argument getImageUrl is used here, unlike the sized form in the card
        // adapters.
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()),helper.<ImageView>getView(R.id.iv_right));
    }
}
