/*
 * Binds each MessageTypeBean to one notification-category row. The row gets an icon chosen by
 * type, the name as title, the info content as subtitle, and an unread-count badge that shows only
 * when the count is positive.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.MessageTypeBean;

import java.util.List;

/**
 * 各个通知类别
 */

public class JPAlertsTypeAdapter extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {


    public JPAlertsTypeAdapter(int layoutId, @Nullable List<MessageTypeBean> data) {
        super(layoutId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MessageTypeBean item) {

        //通过类型 选择不同的icon显示
        if ("1".equals(item.getType())) {

            helper.setImageResource(R.id.iv_msg_icon, R.drawable.birthday);
        }
        helper.setText(R.id.tv_msg_title, item.getName());
        MessageTypeBean.InfoBean info = item.getInfo();
        // A null info leaves the subtitle text as it is.
        if (info != null) {
            helper.setText(R.id.tv_msg_chird_title, info.getContent());
        }
        int num = item.getNum();
        // A count of 0 or below hides the badge, so num 3 shows "3" while num 0 shows nothing.
        if (num > 0) {
            helper.setVisible(R.id.tv_msg_num, true);
            helper.setText(R.id.tv_msg_num, num + "");
        } else {
            helper.setVisible(R.id.tv_msg_num, false);
        }
    }

}
