/*
 * Shows balance detail rows in a RecyclerView, backed by one of two lists: BalanceDetailBean items
 * from the one-argument constructor or WithdrawalInfoBean items from the Context constructor. Each
 * constructor sets only its own list, so the other stays null, and the null checks in
 * onBindViewHolder and getItemCount pick the active one. Every row inflates the same layout, and
 * DetailViewHolder has a setData overload per bean type that fills the texts and toggles the card
 * and time rows. The update methods refill the stored list object itself and then redraw every
 * row.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.BalanceDetailBean;
import com.lanberel.beautytreasure.mvp.model.bean.WithdrawalInfoBean;
import com.lanberel.beautytreasure.utils.StringUtils;

import java.util.List;

public class TouchBalanceDetailAdapter extends RecyclerView.Adapter<TouchBalanceDetailAdapter.DetailViewHolder> {


    /**
     * List from the one-argument constructor; it is also the list that setData and setMoreData
     * change.
     */
    private List<BalanceDetailBean> mBeans;
    private Context mContext;
    /**
     * List from the Context constructor; refilled by setInfoData and checked first when binding.
     */
    private List<WithdrawalInfoBean> mDatas;

    public TouchBalanceDetailAdapter(List<BalanceDetailBean> mBeans) {
        this.mBeans = mBeans;
    }

    public TouchBalanceDetailAdapter(Context mContext, List<WithdrawalInfoBean> datas) {
        this.mContext = mContext;
        this.mDatas = datas;
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_list_item_withdraw_deposit, parent, false);
        return new DetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        // mDatas is tested first here while getItemCount tests mBeans first; since each
        // constructor sets only one list, both methods reach the same list.
        if (mDatas != null) {
            holder.setData(mDatas.get(position));
        } else {
            holder.setData(mBeans.get(position));
        }
    }

    @Override
    public int getItemCount() {
        if (mBeans != null) {
            return mBeans != null ? mBeans.size() : 0;
        } else {
            return mDatas != null && mDatas != null ? mDatas.size() : 0;
        }
    }


    /**
     * Does nothing unless the adapter was built with a BalanceDetailBean list; otherwise it
     * empties that list and copies the new items into it, so the list handed to the constructor
     * changes too.
     */
    public void setData(List<BalanceDetailBean> mBeans) {
        if (this.mBeans != null && this.mBeans.size() >= 0) {
            this.mBeans.clear();
            this.mBeans.addAll(mBeans);
            notifyDataSetChanged();
        }
    }

    //添加更多数据
    public void setMoreData(List<BalanceDetailBean> mBeans) {
        // Appends after the last row and redraws every row; a null argument would throw in addAll.
        if (this.mBeans != null) {
            this.mBeans.addAll(mBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Counterpart of setData for an adapter built with the Context constructor; for the other kind
     * mDatas is null and the call does nothing.
     */
    public void setInfoData(List<WithdrawalInfoBean> mBeans) {
        if (this.mDatas != null && this.mDatas.size() >= 0) {
            this.mDatas.clear();
            this.mDatas.addAll(mBeans);
            notifyDataSetChanged();
        }
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields before any setData call can
     * use them.
     */
    static class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_order_amount)
        TextView mTvOrderAmount;
        @BindView(R.id.tv_platform_commission)
        TextView mTvPlatformCommission;
        @BindView(R.id.tv_settlement_amount)
        TextView mTvSettlementAmount;
        @BindView(R.id.tv_card_no)
        TextView mTvCardId;
        @BindView(R.id.rl_card_id)
        RelativeLayout mRlCardId;
        @BindView(R.id.rl_time)
        RelativeLayout mRlTime;
        @BindView(R.id.tv_nest_card)
        TextView mTvNestCard;
        private final View mItemView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, mItemView);
        }

        public void setData(BalanceDetailBean bean) {
            // Order types 1 and 3 hide the time row, while every other type shows it and hides the
            // card views. Each path sets the visibility of the nest-card label, the card row and
            // the time row, so a recycled row never keeps the layout of its previous item.
            // Example: type "3" leaves the card row and nest-card label visible and titles the row
            // with the card name; type "1" uses a fixed title and hides both.
            if (("3".equals(bean.getOrder_type()) || "1".equals(bean.getOrder_type()))) {
                mTvNestCard.setVisibility(View.VISIBLE);
                mTvCardId.setText(bean.getCard_no());
                mRlTime.setVisibility(View.GONE);
                if ("1".equals(bean.getOrder_type())) {

                    mTvTitle.setText("买单订单");
                    mTvNestCard.setVisibility(View.GONE);
                    mRlCardId.setVisibility(View.GONE);

                } else {
                    mRlCardId.setVisibility(View.VISIBLE);
                    mTvTitle.setText(bean.getCard_name());
                    mTvNestCard.setVisibility(View.VISIBLE);


                }
            } else {
                mTvNestCard.setVisibility(View.GONE);
                mRlCardId.setVisibility(View.GONE);
                mRlTime.setVisibility(View.VISIBLE);
                // The title comes from StringUtils.getTitle, given both the category title and the
                // title.
                mTvTitle.setText(StringUtils.getTitle(bean.getCategory_title(),bean.getTitle()));
            }
            // These fields are filled the same way for every order type; the total and fee get a
            // currency sign prefix, while the settlement amount is formatted by
            // StringUtils.getMoney.
            mTvOrderNo.setText("订单号：" + bean.getOrder_no());
            mTvTime.setText(bean.getUsed_date_time());
            mTvName.setText(bean.getNickname());
            mTvOrderAmount.setText("￥" + bean.getTotal());
            mTvPlatformCommission.setText("￥" + bean.getSxf());
            mTvSettlementAmount.setText(StringUtils.getMoney(bean.getTixian_money()));


        }

        /**
         * Same visibility rules as the BalanceDetailBean overload; the only difference is that the
         * order number comes from getOrder_id.
         */
        public void setData(WithdrawalInfoBean bean) {
            if (("3".equals(bean.getOrder_type()) || "1".equals(bean.getOrder_type()))) {
                mTvNestCard.setVisibility(View.VISIBLE);
                mTvCardId.setText(bean.getCard_no());
                mRlTime.setVisibility(View.GONE);
                if ("1".equals(bean.getOrder_type())) {

                    mTvTitle.setText("买单订单");
                    mTvNestCard.setVisibility(View.GONE);
                    mRlCardId.setVisibility(View.GONE);

                } else {
                    mRlCardId.setVisibility(View.VISIBLE);
                    mTvTitle.setText(bean.getCard_name());
                    mTvNestCard.setVisibility(View.VISIBLE);


                }
            } else {
                mTvNestCard.setVisibility(View.GONE);
                mRlCardId.setVisibility(View.GONE);
                mRlTime.setVisibility(View.VISIBLE);
                mTvTitle.setText(StringUtils.getTitle(bean.getCategory_title(),bean.getTitle()));
            }
            mTvOrderNo.setText("订单号：" + bean.getOrder_id());
            mTvTime.setText(bean.getUsed_date_time());
            mTvName.setText(bean.getNickname());
            mTvOrderAmount.setText("￥" + bean.getTotal());
            mTvPlatformCommission.setText("￥" + bean.getSxf());
            mTvSettlementAmount.setText(StringUtils.getMoney(bean.getTixian_money()));
        }
    }
}
