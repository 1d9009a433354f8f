/*
 * Binds each card order into a row with the card ID, a colored status, the cover, the card name,
 * consumed uses and the order time. The status text comes straight from the item; only the status
 * code picks the color.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.CardOrderBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

public class CardOrderAdapter extends BaseQuickAdapter<CardOrderBean,BaseViewHolder> {
    public CardOrderAdapter(int layoutResId, @Nullable List<CardOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardOrderBean item) {
        helper.setText(R.id.tv_card_no,"套卡ID:"+item.getCard_id());
        TextView tv_card_state = helper.getView(R.id.tv_card_state);
        tv_card_state.setText(item.getStatus_type());//订单状态
        // Code "2" gets teal; every other code, null included, gets blue.
        if ("2".equals(item.getStatus_code())){
            tv_card_state.setTextColor(Color.parseColor("#13C2C2"));
        }else {
            tv_card_state.setTextColor(Color.parseColor("#1890FF"));
        }

        // With an empty cover no load starts, so the view keeps whatever drawable it already held.
        if (!TextUtils.isEmpty(item.getCover())){
            final ImageView iv_card_photo = helper.getView(R.id.iv_card_photo);
            GlideImageLoader.load(
                    iv_card_photo.getContext(),
                    SystemUtil.getImageUrl(item.getCover()),
                    iv_card_photo);
        }
        helper.setText(R.id.tv_card_name,item.getCard_name());
        StringBuffer sb = new StringBuffer();
        // Used count over total, e.g. count_use 3 and count 10 give "消耗：3/10".
        sb.append("消耗：").append(item.getCount_use())
                .append("/").append(item.getCount());
        helper.setText(R.id.tv_consume,sb.toString());
        helper.setText(R.id.tv_order_placer,"下单时间："+item.getCreate_time());
    }
}
