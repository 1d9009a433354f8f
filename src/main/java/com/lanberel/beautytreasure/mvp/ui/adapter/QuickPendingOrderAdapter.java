/*
 * Draws each pending order row: customer avatar, name, phone, the order's item titles joined into
 * one line, the total and the remark. A single mIsEdit flag, set through setIsEdit, switches every
 * row between a checkbox and the edit and collect buttons. convert reads the flag on each bind, so
 * the caller must refresh the list after changing it.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.PendingOrderBean;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 挂单列表：客户、项目、金额；编辑状态下显示勾选框，否则显示编辑和收款按钮
 */
public class QuickPendingOrderAdapter extends BaseQuickAdapter<PendingOrderBean, BaseViewHolder> {

    /**
     * Every list starts outside edit mode.
     */
    private boolean mIsEdit = false;

    public QuickPendingOrderAdapter(int layoutResId, @Nullable List<PendingOrderBean> data) {
        super(layoutResId, data);
    }

    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, PendingOrderBean item) {
        // Registering these ids sends taps on them to the adapter's child-click listener, along
        // with the row position.
        helper.addOnClickListener(R.id.cb);
        helper.addOnClickListener(R.id.btn_edit);
        helper.addOnClickListener(R.id.btn_get);

        ImageView ivPhoto = helper.getView(R.id.iv_customer_circle);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getAvatar()), 60, 60, ivPhoto);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_client_phone, item.getTelephone());

        // 项目名用顿号连起来
        StringBuilder titles = new StringBuilder();
        List<QuickItemBean> item_list = item.getItem_list();
        if (item_list != null) {
            for (QuickItemBean itemBean : item_list) {
                // The separator goes only between titles: ["A","B","C"] becomes "A、B、C", a single
                // title gives "A", and a null or empty list gives an empty string.
                if (titles.length() > 0) {
                    titles.append("、");
                }
                titles.append(itemBean.getTitle());
            }
        }
        helper.setText(R.id.tv_items, titles.toString());
        helper.setText(R.id.tv_total, "￥" + item.getTotal());
        helper.setText(R.id.tv_remark, item.getRemark());

        // setGone hides the view when its flag is false. The checkbox therefore shows only in edit
        // mode, and the buttons only outside it.
        helper.setGone(R.id.cb, mIsEdit);
        // The checked state comes from the bean, so the caller keeps the selection on the items
        // themselves.
        helper.setChecked(R.id.cb, item.isCheck());
        helper.setGone(R.id.btn_edit, !mIsEdit);
        helper.setGone(R.id.btn_get, !mIsEdit);
    }
}
