/*
 * Binds each album bean to a row showing its cover thumbnail and its title followed by the picture
 * count in brackets; a title Spring with 12 pictures shows as Spring(12).
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.AlbumBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * <p>
 * 相册素材列表适配器
 * </p>
 */
public class PicasaToolAdapter extends BaseQuickAdapter<AlbumBean,BaseViewHolder> {

    /**
     * The layout must contain the cover image view and the title view that convert looks up.
     */
    public PicasaToolAdapter(int layoutResId, @Nullable List<AlbumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        ImageView view = helper.getView(R.id.iv_picasa_photo);
        // An empty or null cover starts no load, and the image view is left as it is.
        if (!TextUtils.isEmpty(item.getCover())) {
            GlideImageLoader.loadThumbnails(view.getContext(), SystemUtil
                    .getImageUrl(item.getCover(), 2, App.SCREEN_WIDTH), view);
        }
        helper.setText(R.id.tv_picasa_title, item.getTitle() + "(" + item.getPic_count() + ")");
    }

}
