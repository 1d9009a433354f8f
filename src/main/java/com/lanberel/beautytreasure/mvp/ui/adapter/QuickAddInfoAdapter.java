/*
 * Binds each quick-add item row by loading its cover, title and yen price, then showing the
 * employees already linked to it. The relation button's label switches between two texts depending
 * on whether the item's tech_list is empty. When employees are present, only the first three get
 * avatar views inside ll_img_group, and tv_img_more is shown only when more than three exist. Taps
 * on tv_relation reach whoever registered an item-child click listener on this adapter.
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
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;

import java.util.List;

public class QuickAddInfoAdapter extends BaseQuickAdapter<QuickItemBean, BaseViewHolder> {
    public QuickAddInfoAdapter(int layoutResId, @Nullable List<QuickItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickItemBean item) {
        // Registering here is what lets the host's OnItemChildClickListener receive taps on the
        // relation button; without it the tap is not forwarded.
        helper.addOnClickListener(R.id.tv_relation);
        ImageView ivQuickCover = helper.getView(R.id.iv_quick_cover);
        // Type "2" covers load at 60x37, and every other type loads square at 60x60.
        if ("2".equals(item.getType())) {
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()), 60, 37, ivQuickCover);
        } else {
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getCover()), 60, 60, ivQuickCover);
        }
        helper.setText(R.id.tv_quick_title, item.getTitle());
        helper.setText(R.id.tv_price,"￥"+item.getGoods_price());
        List<EmployeeBean> tech_list = item.getTech_list();
        helper.setText(R.id.tv_relation,(tech_list==null||tech_list.size()<=0)?"关联员工":"重新关联");
        LinearLayout llImgGroup = helper.getView(R.id.ll_img_group);
        // Rows are recycled, so avatars added for a previously bound item must be cleared first or
        // they would pile up.
        llImgGroup.removeAllViews();
        if(tech_list!=null&&tech_list.size()>0){
            helper.setGone(R.id.tv_img_more,tech_list.size()>3);
            // The loop walks the whole list but inflates only indices 0 to 2, so five employees
            // give three avatars plus the visible more marker.
            for (int i = 0; i < tech_list.size(); i++) {
                if(i<3){
                    EmployeeBean itemBean = tech_list.get(i);
                    // Inflating with attachToRoot false gives the view the group's layout params
                    // without adding it; the explicit addView below adds it once.
                    CircleImageView employeeImageView = (CircleImageView) LayoutInflater.from(mContext).
                            inflate(R.layout.tech_img_item, llImgGroup,false);
                    GlideImageLoader.load(mContext,SystemUtil.getImageUrl(itemBean.getAvatar()),employeeImageView);
                    llImgGroup.addView(employeeImageView);
                }
            }
        }
    }
}
