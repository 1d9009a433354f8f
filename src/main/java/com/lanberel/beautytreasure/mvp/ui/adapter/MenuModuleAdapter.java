/*
 * Backs a draggable list of MenuItemBean modules, showing at most the first ten. Each row has a
 * name, an icon and a check icon whose taps go to the child-click listener. Reordering goes
 * through onItemDragMoving(int, int), which shifts an item through the data list one adjacent swap
 * at a time and then reports the move to the view.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.Collections;
import java.util.List;

/**
 * 功能模块设置管理
 */

public class MenuModuleAdapter extends BaseItemDraggableAdapter<MenuItemBean, BaseViewHolder> {
    private final com.bumptech.glide.request.RequestOptions mOptions;
    /**
     * When not "edit", convert forces the check icon and edition label visible; in "edit" mode
     * their visibility is left as it is.
     */
    private String mType;

    public MenuModuleAdapter(int layoutId, @Nullable List<MenuItemBean> data,String type) {
        super(layoutId, data);
        mType = type;
        // Glide options: center crop, no animation, a 100 dp square target, and default_photo as
        // both placeholder and error image.
        mOptions = new com.bumptech.glide.request.RequestOptions();
       mOptions.centerCrop().dontAnimate().override(SystemUtil.dp2px(100), SystemUtil.dp2px(100))
                .placeholder(R.drawable.default_photo)
                .error(R.drawable.default_photo);

    }

    @Override
    public int getItemCount() {

        // Caps the row count at ten: 15 items show 10, and 7 items show 7.
        return mData.size()<=10?mData.size():10;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        helper.addOnClickListener(R.id.iv_check);
        if (!"edit".equals(mType)){
            helper.setVisible(R.id.iv_check,true);
            helper.setVisible(R.id.tv_dad_edition,true);
        }
        ImageView iv_menu = helper.getView(R.id.iv_navi);
        helper.setText(R.id.tv_navi,item.getModule_name());
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getModule_img()),40,40, iv_menu);

    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        super.onItemDragMoving(source, target);
    }

    public void onItemDragMoving(int source, int target) {

        // Both indices are checked against the full data size, not against the ten-row cap; an
        // out-of-range index makes the call do nothing.
        if (inRange(source) && inRange(target)) {
            // For source 1 and target 4 on [a,b,c,d,e], the swaps (1,2), (2,3) and (3,4) give
            // [a,c,d,e,b]. So b lands at 4 and the items between shift up by one.
            if (source < target) {
                for (int i = source; i < target; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = source; i > target; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(source, target);
        }
    }


    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder source) {
        super.onItemSwiped(source);
    }
}
