/*
 * Binds each ATSeenedbean to a row with a circular avatar loaded through Glide, a nickname and a
 * telephone number. The base adapter inflates the caller's layout and calls convert for each shown
 * row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ATSeenedbean;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;

import java.util.List;

public class ATSeenedAdapter extends BaseQuickAdapter<ATSeenedbean, BaseViewHolder>
{

    public ATSeenedAdapter(int layoutResId, @Nullable List<ATSeenedbean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ATSeenedbean item)
    {
        CircleImageView circleImageView = helper.getView(R.id.circleImageView);
        // SystemUtil.getImageUrl turns the stored avatar value into a loadable URL. The context is
        // taken from the view itself, so the adapter keeps none.
        GlideImageLoader.load(circleImageView.getContext(), SystemUtil.getImageUrl(item.getAvatar()), circleImageView);

        helper.setText(R.id.tv_nick_name, item.getNickname());

        helper.setText(R.id.tv_phone, item.getTelephone());
    }
}
