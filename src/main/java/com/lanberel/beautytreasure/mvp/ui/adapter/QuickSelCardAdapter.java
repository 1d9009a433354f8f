/*
 * Lists customers along with the cards they hold. Each row shows the customer's avatar, name and
 * phone, then one tappable text per card in card_list, inflated into ll_card_group each time the
 * row is bound. A tap on a card passes that card's bean to the listener set through
 * setOnItemCardClickListener.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemCardBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

import java.util.List;

/**
 * 按客户列出已购套卡：客户一行，点开后 ll_card_group 里每张卡一行，点卡回调 OnItemCardClickListener
 */
public class QuickSelCardAdapter extends BaseQuickAdapter<QuickItemCardBean, BaseViewHolder> {

    /**
     * May stay null. It is read when a card is tapped, not when the row is bound, so a listener
     * set later also applies to rows already on screen.
     */
    private OnItemCardClickListener mOnItemCardClickListener;

    public QuickSelCardAdapter(int layoutResId, @Nullable List<QuickItemCardBean> data) {
        super(layoutResId, data);
    }

    public interface OnItemCardClickListener {
        void onItemCardClick(QuickItemCardBean.CardListBean spu);
    }

    public void setOnItemCardClickListener(OnItemCardClickListener listener) {
        mOnItemCardClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickItemCardBean item) {
        ImageView ivPhoto = helper.getView(R.id.iv_customer_circle);
        GlideImageLoader.load(mContext, SystemUtil.getImageUrl(item.getAvatar()), 60, 60, ivPhoto);
        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_client_phone, item.getTelephone());

        // 卡片行每次重建，回收的行不带上一行的卡
        LinearLayout llCardGroup = helper.getView(R.id.ll_card_group);
        llCardGroup.removeAllViews();
        List<QuickItemCardBean.CardListBean> card_list = item.getCard_list();
        if (card_list != null) {
            // Declaring card final lets each click listener capture its own card. A null card_list
            // leaves the group empty.
            for (final QuickItemCardBean.CardListBean card : card_list) {
                TextView tvCard = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.adapter_quick_sel_card_item, llCardGroup, false);
                tvCard.setText(card.getTitle());
                tvCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, a tap on a card does nothing.
                        if (mOnItemCardClickListener != null) {
                            mOnItemCardClickListener.onItemCardClick(card);
                        }
                    }
                });
                llCardGroup.addView(tvCard);
            }
        }
    }
}
