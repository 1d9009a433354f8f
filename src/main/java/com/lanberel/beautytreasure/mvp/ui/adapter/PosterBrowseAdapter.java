/*
 * Loads each poster image into its row. The Glide request size comes from the bean's width and
 * height strings divided by Constants.IMG_RATE. Sizes may come with or without a px suffix, and
 * with no width the request keeps the image's original size.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.PosterBrowseBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 文件描述   :海报浏览
 */

public class PosterBrowseAdapter extends BaseQuickAdapter<PosterBrowseBean, BaseViewHolder> {
    /**
     * Half of App.SCREEN_WIDTH, fixed when the adapter is created.
     */
    private final int mIvWidth ;
    public PosterBrowseAdapter(int layoutResId, @Nullable List<PosterBrowseBean> data) {
        super(layoutResId, data);
        mIvWidth = App.SCREEN_WIDTH / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterBrowseBean item) {
        ImageView ivPhoto = helper.getView(R.id.iv_poster);
        // A fresh options object for each bind, so one row's size never carries over into another.
        RequestOptions options = new RequestOptions();
        String w = item.getW();
        if (!TextUtils.isEmpty(w)) {
            if (w.contains("px")) {
                // For example, w "750px" and h "1334px" become 750 and 1334 before the division,
                // which is integer division and drops any remainder. h must carry the same form as
                // w, since a non-number makes parseInt throw.
                int width = Integer.parseInt(w.replace("px", ""));
                int height = Integer.parseInt(item.getH().replace("px", ""));
                options.override(width / Constants.IMG_RATE, height / Constants.IMG_RATE);
            } else {
                options.override(Integer.parseInt(item.getW()) / Constants.IMG_RATE, Integer.parseInt(item.getH()) / Constants.IMG_RATE);
            }
        } else {
            // 未给出尺寸时按原图大小加载
            options.override(Integer.MIN_VALUE);
        }
        // The URL is built from the image with the arguments 2 and the screen width, and a
        // tenth-size thumbnail shows first.
        Glide.with(ivPhoto.getContext())
                .load(SystemUtil.getImageUrl(item.getImage(), 2, App.SCREEN_WIDTH))
                .apply(options)
                .thumbnail(0.1f)
                .into(ivPhoto);

    }


}
