/*
 * Lists user templates, each with a thumbnail and a name, and marks one chosen row with a flag
 * image. The chosen index lives in checkedPosition and starts at 0, so the first template is
 * marked until setCheckedPosition moves it and rebinds all rows.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.UserTemplateBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class ATSelImgAdapter extends BaseQuickAdapter<UserTemplateBean, BaseViewHolder>
{

    private int checkedPosition = 0;

    public ATSelImgAdapter(int layoutResId, @Nullable List<UserTemplateBean> data)
    {
        super(layoutResId, data);
    }

    public void setCheckedPosition(int checkedPosition)
    {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTemplateBean item)
    {
        ImageView at_bg_img = helper.getView(R.id.iv_at_bg);
        // Unlike the one-argument form used for avatars, this call passes 2 and 160 to getImageUrl
        // before Glide loads a thumbnail.
        GlideImageLoader.loadThumbnails(at_bg_img.getContext(), SystemUtil.getImageUrl(item.getImg_top(), 2, 160), at_bg_img);
        helper.setText(R.id.tv_at_name, item.getName());


        // The flag is set explicitly in both branches because a recycled view may still carry the
        // state of the row it showed before.
        if (checkedPosition == helper.getPosition())
        {
            helper.setVisible(R.id.iv_at_flag, true);
        } else
        {
            helper.setVisible(R.id.iv_at_flag, false);
        }
    }
}
