/*
 * Shows one order's details as a fixed three-row list built from a single OrderDetailsBean: a
 * customer row, a row holding a nested list of the order's items, and an order information row.
 * getItemViewType returns the position itself, so the row index picks both the layout in
 * onCreateViewHolder and the holder cast in onBindViewHolder, and the two branches must stay in
 * the same order. Each holder reads its own part of the bean.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.bean.OrderDetailsBean;

/**
 * 订单详情：客户、项目列表、订单信息三行
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row positions double as view types.
     */
    private static final int USER = 0;
    private static final int ITEMS = 1;
    private static final int ORDER = 2;

    /**
     * Final, so showing another order takes a new adapter.
     */
    private final OrderDetailsBean mData;

    public OrderDetailAdapter(OrderDetailsBean data) {
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (USER == viewType) {
            return new UserViewHolder(from.inflate(R.layout.adapter_order_detail_user, parent, false));
        } else if (ITEMS == viewType) {
            return new ItemsViewHolder(from.inflate(R.layout.adapter_order_detail_items, parent, false));
        }
        // Any view type other than 0 or 1 falls through to the order row. With getItemCount fixed
        // at 3, that is only type 2.
        return new OrderViewHolder(from.inflate(R.layout.adapter_order_detail_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These casts hold only because the view type equals the position. A position that maps to
        // a different holder would throw ClassCastException here.
        if (USER == position) {
            ((UserViewHolder) holder).setData(mData.getUser());
        } else if (ITEMS == position) {
            ((ItemsViewHolder) holder).setData(mData);
        } else {
            ((OrderViewHolder) holder).setData(mData.getOrder());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the bean holds; a missing part still gets its row.
        return 3;
    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvDetailPhoto;
        private final TextView mTvDetailName;
        private final TextView mTvDetailLevel;

        UserViewHolder(View itemView) {
            super(itemView);
            mIvDetailPhoto = itemView.findViewById(R.id.iv_detail_photo);
            mTvDetailName = itemView.findViewById(R.id.tv_detail_name);
            mTvDetailLevel = itemView.findViewById(R.id.tv_detail_level);
        }

        void setData(OrderDetailsBean.UserBean user) {
            // A missing user leaves the row's views untouched.
            if (user == null) return;
            String avatar = user.getAvatar();
            // 相对路径的头像补上接口地址
            if (avatar != null && !avatar.contains("http")) {
                // Example: an avatar of "/upload/a.png" becomes Constants.HOST + "/upload/a.png".
                // A value containing "http" anywhere is used as it is, and a null avatar is passed
                // to the loader unchanged.
                avatar = Constants.HOST + avatar;
            }
            GlideImageLoader.loadRound(itemView.getContext(), avatar, mIvDetailPhoto);
            mTvDetailName.setText(user.getNickname());
            mTvDetailLevel.setText(user.getLevel());
        }
    }

    static class ItemsViewHolder extends RecyclerView.ViewHolder {
        private final RecyclerView mRvDetailItems;

        ItemsViewHolder(View itemView) {
            super(itemView);
            mRvDetailItems = itemView.findViewById(R.id.rv_detail_items);
            // The layout manager is set once per holder, while setData swaps in a new inner
            // adapter on every bind.
            mRvDetailItems.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }

        void setData(OrderDetailsBean data) {
            // Builds a fresh OrderDetailItemAdapter over the item list on every bind. data must
            // not be null, because getItems is called without a check.
            mRvDetailItems.setAdapter(new OrderDetailItemAdapter(data.getItems()));
        }
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvDetailTotalMoney;
        private final TextView mTvDetailDiscountMoney;
        private final TextView mTvDetailOriginTotal;
        private final TextView mTvDetailOrderNo;
        private final TextView mTvDetailOrdersTime;
        private final TextView mTvDetailPaymentTime;
        private final TextView mTvDetailTradingStatus;

        OrderViewHolder(View itemView) {
            super(itemView);
            mTvDetailTotalMoney = itemView.findViewById(R.id.tv_detail_total_money);
            mTvDetailDiscountMoney = itemView.findViewById(R.id.tv_detail_discount_money);
            mTvDetailOriginTotal = itemView.findViewById(R.id.tv_detail_origin_total);
            mTvDetailOrderNo = itemView.findViewById(R.id.tv_detail_order_no);
            mTvDetailOrdersTime = itemView.findViewById(R.id.tv_detail_orders_time);
            mTvDetailPaymentTime = itemView.findViewById(R.id.tv_detail_payment_time);
            mTvDetailTradingStatus = itemView.findViewById(R.id.tv_detail_trading_status);
        }

        void setData(OrderDetailsBean.OrderBean order) {
            // Without order data, all seven fields keep their layout text.
            if (order == null) return;
            mTvDetailTotalMoney.setText("￥" + order.getOrigin_total());
            mTvDetailDiscountMoney.setText("￥" + order.getDiscount_money());
            mTvDetailOriginTotal.setText("￥" + order.getTotal());
            mTvDetailOrderNo.setText("订单号：" + order.getOrder_no());
            mTvDetailOrdersTime.setText("下单时间：" + order.getCreate_time());
            mTvDetailPaymentTime.setText("付款时间：" + order.getPay_time());
            // order_status is shown as received, with no mapping to a label.
            mTvDetailTradingStatus.setText("交易状态：" + order.getOrder_status());
        }
    }
}
