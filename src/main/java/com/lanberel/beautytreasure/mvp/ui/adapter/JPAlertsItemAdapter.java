/*
 * Binds message rows. The icon switches to the birthday drawable for type "1", an unread marker
 * appears when the status is "0", and the content and creation time fill the title lines.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.MessageBean;

import java.util.List;

public class JPAlertsItemAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public JPAlertsItemAdapter(int layoutResId, @Nullable List<MessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        // Only type "1" sets an icon here; other types keep whatever drawable the row's ImageView
        // already holds.
        if ("1".equals(item.getType())) {
            helper.setImageResource(R.id.iv_msg_icon_item, R.drawable.birthday);
        }
        // The marker is visible only for status "0"; any other status, including null, hides it.
        helper.setVisible(R.id.tv_msg_num_item, "0".equals(item.getStatus()));
        helper.setText(R.id.tv_msg_title_item, item.getContent());
        helper.setText(R.id.tv_msg_chird_title_item, item.getCreate_time());
    }
}
