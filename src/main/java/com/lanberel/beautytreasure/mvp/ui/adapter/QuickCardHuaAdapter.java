/*
 * Binds one card item row by loading a 60x60 cover, title and the item's price with a yen sign,
 * then showing the employees linked to it. The relation button's text switches between two labels
 * depending on whether tech_list is empty. When employees exist, at most three avatars are
 * inflated into ll_img_group, and tv_img_more is visible only when the list holds more than three.
 * Taps on tv_relation are passed to the adapter's item-child click listener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.EmployeeBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickCardDetailBean;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;

import java.util.List;

public class QuickCardHuaAdapter extends BaseQuickAdapter<QuickCardDetailBean.ListBean.ItemBean, BaseViewHolder> {

    public QuickCardHuaAdapter(int layoutResId, @Nullable List<QuickCardDetailBean.ListBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickCardDetailBean.ListBean.ItemBean item) {
        // Without this registration the relation button's taps never reach the host's child click
        // listener.
        helper.addOnClickListener(R.id.tv_relation);
        ImageView ivQuickCover = helper.getView(R.id.iv_quick_cover);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()), 60, 60, ivQuickCover);
        helper.setText(R.id.tv_quick_title, item.getTitle());
        helper.setText(R.id.tv_price,"￥"+item.getPrice());
        List<EmployeeBean> tech_list = item.getTech_list();
        helper.setText(R.id.tv_relation,(tech_list==null||tech_list.size()<=0)?"关联员工":"重新关联");
        LinearLayout llImgGroup = helper.getView(R.id.ll_img_group);
        // The row may be a recycled one, so avatars from its earlier item are removed before new
        // ones are added.
        llImgGroup.removeAllViews();
        if(tech_list!=null&&tech_list.size()>0){
            helper.setGone(R.id.tv_img_more,tech_list.size()>3);
            // Only indices 0, 1 and 2 inflate an avatar; a list of four shows three avatars and
            // the more marker.
            for (int i = 0; i < tech_list.size(); i++) {
                if(i<3){
                    EmployeeBean itemBean = tech_list.get(i);
                    // attachToRoot is false so the inflated view is attached exactly once, by
                    // addView below.
                    CircleImageView employeeImageView = (CircleImageView) LayoutInflater.from(mContext).
                            inflate(R.layout.tech_img_item, llImgGroup,false);
                    GlideImageLoader.load(mContext,SystemUtil.getImageUrl(itemBean.getAvatar()),employeeImageView);
                    llImgGroup.addView(employeeImageView);
                }
            }
        }
    }
}
