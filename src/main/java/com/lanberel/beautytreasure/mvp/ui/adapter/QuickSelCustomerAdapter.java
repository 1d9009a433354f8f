/*
 * Lists customers so one can be picked, showing avatar, name and phone. The row whose position
 * equals mSelPosition gets a tick. setSelPosition only stores the index, so the caller must
 * refresh the adapter for the tick to move.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 选择做单客户：头像、姓名、电话，选中的一行打勾
 */
public class QuickSelCustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    /**
     * -1 means no customer is selected.
     */
    private int mSelPosition = -1;

    public QuickSelCustomerAdapter(int layoutResId, @Nullable List<CustomerBean> data) {
        super(layoutResId, data);
    }

    /**
     * Takes a row position, not a customer id; -1 or any index outside the list ticks nothing.
     */
    public void setSelPosition(int position) {
        mSelPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean item) {
        ImageView ivPhoto = helper.getView(R.id.iv_customer_circle);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getAvatar()), 60, 60, ivPhoto);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_client_phone, item.getTelephone());
        // The comparison is by position, so after rows are inserted or removed the tick stays at
        // the same index rather than following the customer.
        helper.setChecked(R.id.cb_sel, helper.getLayoutPosition() == mSelPosition);
    }
}
