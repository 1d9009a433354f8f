/*
 * Shows pay order beans in a RecyclerView, one inflated row per bean. The holder fills each row
 * with the order number, paid state, amount, and an optional original price and discount. The
 * adapter keeps a reference to the list it was given or later set. setData replaces that list's
 * contents and setLoadMoreData appends to it, and both then refresh every row. Row clicks go to
 * the single listener field, which is read at click time, so a listener set after binding still
 * gets clicks.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.mvp.model.bean.PayOrderBean;

import java.util.List;

/**
 * Lists pay orders. Each adapter holds its own click listener.
 */
public class PayOrderAdapter extends RecyclerView.Adapter<PayOrderAdapter.PayOrderViewHolder> {
    /**
     * Null when the no-argument constructor is used; getItemCount then reports zero, and setData
     * adopts the first list it is given. The list is held by reference, so setData's clear and
     * addAll also change the caller's list.
     */
    private List<PayOrderBean> mPayOrderBeans;
    private OnPayOrderItemClickListener mItemClickListener;

    public PayOrderAdapter() {
    }


    public PayOrderAdapter(List<PayOrderBean> payOrderBeans) {
        this.mPayOrderBeans = payOrderBeans;
    }

    @Override
    public PayOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pay_order_item, parent, false);
        PayOrderViewHolder vh = new PayOrderViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final PayOrderViewHolder holder, final int position) {
        // The holder gets the whole list and the position and reads the bean itself.
        holder.setData(mPayOrderBeans, position);
    }

    @Override
    public int getItemCount() {
        return mPayOrderBeans != null ? mPayOrderBeans.size() : 0;
    }

    class PayOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pay_order_no)
        TextView mTvPayOrderNo;
        @BindView(R.id.tv_pay_order_state)
        TextView mTvPayOrderState;
        @BindView(R.id.tv_pay_order_money)
        TextView mTvPayOrderMoney;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_discount_price)
        TextView mTvDiscountPrice;
        @BindView(R.id.tv_order_total)
        TextView mTvOrderTotal;
        @BindView(R.id.ll_price)
        LinearLayout mLlPrice;
        private final View mItemView;

        public PayOrderViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the string "1" counts as paid and is shown in blue; any other value, null included,
         * shows the failed text in grey. The price row is hidden when the original total is empty,
         * and the discount view is hidden when its text is empty. Any exception, such as a
         * position outside the list, is printed, and the row keeps whatever was set before the
         * failure.
         */
        public void setData(List<PayOrderBean> mPayOrderBeans, int position) {
            try {
                final PayOrderBean payOrderBean = mPayOrderBeans.get(position);
                mTvPayOrderNo.setText("订单号：" + payOrderBean.getOrder_no());
                String stateTxt;
                if ("1".equals(payOrderBean.getPayed())) {
                    stateTxt = "交易完成";
                    mTvPayOrderState.setTextColor(Color.parseColor("#1890FF"));
                } else {
                    stateTxt = "交易失败";
                    mTvPayOrderState.setTextColor(Color.parseColor("#999999"));
                }
                mTvPayOrderState.setText(stateTxt);
                mTvPayOrderMoney.setText("￥" + payOrderBean.getTotal());
                String discount_txt = payOrderBean.getDiscount_txt();
                if (TextUtils.isEmpty(payOrderBean.getOrigin_total())) {
                    mLlPrice.setVisibility(View.GONE);
                } else {
                    mLlPrice.setVisibility(View.VISIBLE);
                }
                mTvDiscountPrice.setVisibility(TextUtils.isEmpty(discount_txt) ? View.GONE : View.VISIBLE);
                mTvDiscountPrice.setText(payOrderBean.getDiscount_txt());
                mTvOrderTotal.setText("原付款：" + payOrderBean.getOrigin_total());
                mTvOrderTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // A new listener is set on each bind and replaces the one from the view's previous
                // bean, so a recycled row reports the id of the bean it now shows.
                mItemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.itemPayClick(payOrderBean.getId());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * With no list held, the given list is adopted as is. With a list held, an empty input is
     * ignored and the old rows stay; otherwise the held list's contents are swapped for the new
     * ones.
     */
    public void setData(List<PayOrderBean> payOrderBeans) {
        if (mPayOrderBeans != null) {
            if (payOrderBeans.size() > 0) {
                mPayOrderBeans.clear();
                mPayOrderBeans.addAll(payOrderBeans);
                notifyDataSetChanged();
            }
        } else {
            mPayOrderBeans = payOrderBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Nothing happens while no list is held. Otherwise any given list is appended, even an empty
     * one, and every row is refreshed.
     */
    public void setLoadMoreData(List<PayOrderBean> payOrderBeans) {
        if (mPayOrderBeans != null) {
            if (mPayOrderBeans.size() >= 0) {
                mPayOrderBeans.addAll(payOrderBeans);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets the listener for this adapter only.
     */
    public void setItemClickListener(OnPayOrderItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * Receives the id of the bean behind the clicked row.
     */
    public interface OnPayOrderItemClickListener {
        void itemPayClick(String id);
    }
}
