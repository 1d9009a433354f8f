/*
 * Shows product photos from URL strings as thumbnails. Taps on a photo and on its close icon go to
 * the BaseQuickAdapter child-click listener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class ProductPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProductPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both ids are registered so the child-click listener can tell a close tap from a photo
        // tap by view id.
        helper.addOnClickListener(R.id.iv_close);
        helper.addOnClickListener(R.id.iv_item_photo);
        ImageView imageView = helper.getView(R.id.iv_item_photo);

        // The URL is built with getImageUrl(item, 1, 100), the same arguments ProductListAdapter
        // uses for product covers.
        GlideImageLoader.loadThumbnails(imageView.getContext(), SystemUtil.getImageUrl(item, 1, 100), imageView);
    }
}
