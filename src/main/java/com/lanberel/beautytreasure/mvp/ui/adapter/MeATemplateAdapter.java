/*
 * Shows each ActivityListBean as a marketing-template card with its name, a delete icon, and a
 * background image loaded through GlideImageLoader. The image size is derived from the screen
 * width.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityListBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 营销模板
 */

public class MeATemplateAdapter extends BaseQuickAdapter<ActivityListBean, BaseViewHolder> {


    /**
     * Card image width in pixels, computed once as the screen width minus 30 scaled dimension
     * units, so every card shares it.
     */
    private final int mIvWidth;

    public MeATemplateAdapter(int layoutId, @Nullable List<ActivityListBean> data) {
        super(layoutId, data);
        mIvWidth = (int) (App.SCREEN_WIDTH - App.DIMEN_RATE * 30);
    }


    @Override
    protected void convert(BaseViewHolder helper, ActivityListBean item) {
        // Registers the delete icon so its taps reach the adapter's child-click callback instead
        // of the row click.
        helper.addOnClickListener(R.id.iv_item_del);
        ImageView iv_at_bg = helper.getView(R.id.iv_at_bg);
        //设置标题
        helper.setText(R.id.tv_at_title, item.getName());
        //设置背景 通过屏幕宽度适配
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_at_bg.getLayoutParams();
        layoutParams.width = mIvWidth;
        // Height keeps a fixed 0.558 ratio to the width, so a 1000 px wide image gets 558 px,
        // truncated by the int cast.
        layoutParams.height = (int) (layoutParams.width * 0.558);
        iv_at_bg.setLayoutParams(layoutParams);
        GlideImageLoader.load(iv_at_bg.getContext(), SystemUtil.getImageUrl(item.getImg(),0,0), iv_at_bg);
    }

}
