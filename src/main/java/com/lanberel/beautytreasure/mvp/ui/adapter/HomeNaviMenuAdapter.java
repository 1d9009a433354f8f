/*
 * Renders home menu entries: the module name, a 60x60 image loaded from the module image URL, a
 * flag view, and an optional edition label.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class HomeNaviMenuAdapter extends BaseQuickAdapter<MenuItemBean, BaseViewHolder> {

    public HomeNaviMenuAdapter(int layoutResId, @Nullable List<MenuItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItemBean item) {
        helper.setText(R.id.tv_navi, item.getModule_name());
        ImageView imageView = helper.getView(R.id.iv_navi);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getModule_img()),60,60,imageView);
        // The flag view is shown only when is_click() returns "0". Any other value, including
        // null, hides it with GONE.
        helper.setGone(R.id.view_flag, "0".equals(item.is_click()));
        String dad_edition = item.getDad_edition();
        // A null or empty edition hides the label entirely instead of leaving an empty badge;
        // otherwise the label is shown and filled with the text.
        if (TextUtils.isEmpty(dad_edition)) {
            helper.setGone(R.id.tv_dad_edition, false);
        } else {
            helper.setGone(R.id.tv_dad_edition, true);
            helper.setText(R.id.tv_dad_edition, dad_edition);
        }
    }
}
