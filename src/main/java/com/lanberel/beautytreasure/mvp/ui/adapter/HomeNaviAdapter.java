/*
 * Binds a title and an icon to each home navigation cell. getImagePath is passed to
 * setImageResource, so it supplies a drawable resource id rather than a file path.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.HomeNaviBean;

import java.util.List;

public class HomeNaviAdapter extends BaseQuickAdapter<HomeNaviBean, BaseViewHolder> {

    public HomeNaviAdapter(int layoutResId, @Nullable List<HomeNaviBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNaviBean item) {
        helper.setText(R.id.tv_navi, item.getTitle());
        helper.setImageResource(R.id.iv_navi, item.getImagePath());
    }
}
