/*
 * Binds a compact goods row with a thumbnail, name, spec, unit and quantity. A shortage tag is
 * shown only when getShortage() returns "1". IntoOrOutStorageAdapter uses this adapter for the
 * goods list nested in each card.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ProductListBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class InventoryManagementAdapter extends BaseQuickAdapter<ProductListBean, BaseViewHolder> {

    public InventoryManagementAdapter(int layoutResId, @Nullable List<ProductListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean item) {
        ImageView imageView = helper.getView(R.id.iv_imf_bg);
        // Builds the URL with the arguments 1 and 100 and loads it through loadThumbnails; the
        // other adapters here pass different arguments or call load.
        GlideImageLoader.loadThumbnails(mContext, SystemUtil.getImageUrl(item.getCover(), 1, 100), imageView);

        helper.setText(R.id.tv_imf_name, item.getTitle());
        helper.setText(R.id.tv_imf_specification_num, item.getSpec());
        helper.setText(R.id.tv_unit_name, item.getUnit_name());
        helper.setText(R.id.tv_imf_num, item.getGoods_num());

        // Any shortage value other than "1", including null, hides the tag with GONE.
        helper.setGone(R.id.tv_shortage_tag, "1".equals(item.getShortage()));
    }
}
