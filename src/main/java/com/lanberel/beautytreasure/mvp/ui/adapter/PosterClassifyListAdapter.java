/*
 * Shows poster templates in the right-hand list, each with its title and a background image. The
 * image size comes from the template's width and height strings divided by Constants.IMG_RATE. The
 * px suffix is optional, and a missing width leaves the image at its original size.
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
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.mvp.model.bean.PCTypeTemplateBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 文件描述   :海报分类右侧列表
 */
public class PosterClassifyListAdapter extends BaseQuickAdapter<PCTypeTemplateBean, BaseViewHolder> {
    /**
     * One options object is shared by every row; each bind overwrites its size override before
     * starting that row's load.
     */
    private final RequestOptions mOptions;

    public PosterClassifyListAdapter(int layoutResId, @Nullable List<PCTypeTemplateBean> data) {
        super(layoutResId, data);
        mOptions = new RequestOptions();
    }

    @Override
    protected void convert(BaseViewHolder helper, PCTypeTemplateBean item) {
        helper.setText(R.id.tv_item_title, item.getTitle());
        String w = item.getW();
        String h = item.getH();
        if (!TextUtils.isEmpty(w)) {
            if (w.contains("px")) {
                int widht = Integer.parseInt(w.replace("px", ""));
                // Both strings must be whole numbers once any px is removed, or parseInt throws.
                // For example, "600px" by "900px" becomes 600 by 900 before the integer division.
                int height = Integer.parseInt(h.replace("px", ""));
                mOptions.override(widht / Constants.IMG_RATE, height / Constants.IMG_RATE);
            } else {
                mOptions.override(Integer.parseInt(w) / Constants.IMG_RATE, Integer.parseInt(h) / Constants.IMG_RATE);
            }
        } else {
            // 未给出尺寸时按原图大小加载
            mOptions.override(Integer.MIN_VALUE);
        }
        ImageView ivBg = helper.getView(R.id.iv_item_bg);
        // The image URL comes from the single-argument getImageUrl, and a tenth-size thumbnail
        // shows first.
        Glide.with(mContext)
                .load(SystemUtil.getImageUrl(item.getImage()))
                .apply(mOptions)
                .thumbnail(0.1f)
                .into(ivBg);
    }


}
