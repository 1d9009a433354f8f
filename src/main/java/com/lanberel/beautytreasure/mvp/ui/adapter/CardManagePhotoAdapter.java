/*
 * Binds each photo choice into a cell with its title, a flag that follows the item's checked
 * state, and a thumbnail loaded from the cover with the arguments 2 and 200.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.CardPhotoBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class CardManagePhotoAdapter extends BaseQuickAdapter<CardPhotoBean,BaseViewHolder> {
    public CardManagePhotoAdapter(int layoutResId, @Nullable List<CardPhotoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPhotoBean item) {
        // setVisible hides the flag as INVISIBLE, so the cell keeps the same layout whether or not
        // it is checked.
        helper.setVisible(R.id.iv_card_manage_pg_phone_flag,item.isChecked());
        helper.setText(R.id.tv_card_manage_pg_phone_name,item.getTitle());
        final ImageView imageView = helper.getView(R.id.iv_card_manage_phone_bg);
        GlideImageLoader.loadThumbnails(
                imageView.getContext(),
                SystemUtil.getImageUrl(item.getCover(),2,200),
                imageView);
    }
}
