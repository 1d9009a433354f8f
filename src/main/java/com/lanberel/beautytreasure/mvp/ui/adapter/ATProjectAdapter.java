/*
 * Shows activity project rows with a cover image, title, price and a struck-through market price,
 * plus a single-choice check icon. The chosen row index is held in mCheckPosition. The host sets
 * it through setCheckPosition, which rebinds every row so that only the row at that index shows
 * the selected drawable.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.ActivityProjectBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * @Describe 活动项目适配器
 */
public class ATProjectAdapter extends BaseQuickAdapter<ActivityProjectBean, BaseViewHolder>
{

    /**
     * -1 matches no adapter position, so no row starts checked.
     */
    private int mCheckPosition = -1;

    public ATProjectAdapter(int layoutResId, @Nullable List<ActivityProjectBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityProjectBean item)
    {
        ImageView imageView = helper.getView(R.id.iv_at_project_img);
        helper.setText(R.id.tv_at_project_title, item.getTitle());
        GlideImageLoader.load(imageView.getContext(), SystemUtil.getImageUrl(item.getCover()), imageView);
        helper.setText(R.id.tv_price, item.getPrice());

        TextView tvMarket = helper.getView(R.id.tv_market_price);
        // The yuan sign is added only here; tv_price gets the raw price text.
        tvMarket.setText("￥" + item.getMarket_price());
        tvMarket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMarket.setPaintFlags(Paint.ANTI_ALIAS_FLAG|Paint.STRIKE_THRU_TEXT_FLAG);

        // Taps on the check icon reach the host through the adapter's child-click listener, which
        // can pass the position on to setCheckPosition.
        helper.addOnClickListener(R.id.iv_check);
        if (mCheckPosition == helper.getPosition())
        {
            helper.setImageResource(R.id.iv_check, R.drawable.rb_sel);
        } else
        {
            helper.setImageResource(R.id.iv_check, R.drawable.rb_num);
        }
    }

    public void setCheckPosition(int checkPosition)
    {
        mCheckPosition = checkPosition;
        // A full refresh makes the row that was checked before rebind too, so it drops back to the
        // unselected icon.
        notifyDataSetChanged();
    }
}
