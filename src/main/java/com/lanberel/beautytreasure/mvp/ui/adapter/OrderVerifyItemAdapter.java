/*
 * Shows order records from a list of OrderVerifyBean, one row per bean. The type passed to the
 * constructor decides whether the rows are capped at three or show the full list. The list passed
 * in is kept by reference and then changed in place: setData replaces its contents and setLoadData
 * appends to it, and each one ends with a full refresh. onBindViewHolder hands the list, the
 * position and the current click listener to the holder. The holder fills the text, the price and
 * the visibility, and reports taps on the order block through OnItemClickLisenter.
 */
package com.lanberel.beautytreasure.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.bean.OrderVerifyBean;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des: 核销-订单
 */
public class OrderVerifyItemAdapter extends RecyclerView.Adapter<OrderVerifyItemAdapter.ViewHolder> {
    /**
     * 限制记录条数
     */
    public static final int LIMIT_NUMBER = -1;
    /**
     * 不限制记录条数
     */
    public static final int NO_LIMIT_NUMBER = 1;
    /**
     * Expected to be LIMIT_NUMBER or NO_LIMIT_NUMBER; any other value makes getItemCount return 0.
     */
    private int mType;


    /**
     * The constructor overwrites this, so the adapter works on the caller's list object. A null
     * argument keeps the count at 0 and makes setData and setLoadData do nothing.
     */
    private List<OrderVerifyBean> mBeans = new ArrayList<>();

    public OrderVerifyItemAdapter(List<OrderVerifyBean> lists, int type) {
        this.mBeans = lists;
        this.mType = type;
    }

    @Override
    public OrderVerifyItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_verify_order_item, null, false);
        return new OrderVerifyItemAdapter.ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(OrderVerifyItemAdapter.ViewHolder holder, int position) {
        // The listener is captured at bind time, and setLisenter starts no refresh, so rows bound
        // earlier keep their old listener until they are bound again.
        holder.setData(mBeans, position, mLisenter);
    }

    private OnItemClickLisenter mLisenter;

    @Override
    public int getItemCount() {
        // For LIMIT_NUMBER, 5 beans give 3 rows, 2 beans give 2 rows, and a null or empty list
        // gives 0. NO_LIMIT_NUMBER gives the full size, or 0 for null.
        if (mType == LIMIT_NUMBER) {
            if (mBeans != null && mBeans.size() > 0) {
                if (mBeans.size() > 3) {
                    return 3;
                }
                return mBeans.size();
            } else {
                return 0;
            }
        } else if (mType == NO_LIMIT_NUMBER) {
            if (mBeans != null) {
                return mBeans.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Appends to the current list; loading into a null list does nothing. isSerach is not read.
     */
    public void setLoadData(List<OrderVerifyBean> beans, boolean isSerach) {
        if (mBeans != null) {
            mBeans.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces contents whenever the current list is not null, including when it is empty.
     */
    public void setData(List<OrderVerifyBean> beans) {
        if (mBeans != null) {
            mBeans.clear();
            mBeans.addAll(beans);
            notifyDataSetChanged();
        }
    }

    public void setLisenter(OnItemClickLisenter lisenter) {
        this.mLisenter = lisenter;
    }


    /**
     * Receives the bean at the row's bound position when its order block is tapped.
     */
    public interface OnItemClickLisenter {
        void onVerifyItemClick(OrderVerifyBean bean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.tv_order_title)
        TextView mTvOrderTitle;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;
        @BindView(R.id.tv_order_nick_name)
        TextView mTvOrderNickName;
        @BindView(R.id.tv_order_money)
        TextView mTvOrderMoney;
        @BindView(R.id.tv_nest_card)
        TextView mTvNestCard;
        @BindView(R.id.ll_order_verify_order)
        LinearLayout mLlOrderVerifyOrder;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.rl_order_money)
        RelativeLayout mRlOrderMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap on the row outside the order block shows a short toast; the order block has
            // its own listener, set in setData, which handles taps inside it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.shortShow("item 点击事件");
                }
            });
        }

        public void setData(List<OrderVerifyBean> beans, int position, OnItemClickLisenter lisenter) {
            // Each bind replaces the previous listener, so a recycled holder reports the bean for
            // its current position.
            mLlOrderVerifyOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != lisenter) {
                        lisenter.onVerifyItemClick(beans.get(position));
                    }
                }
            });
            OrderVerifyBean bean = beans.get(position);
            mTvStatus.setText(bean.getOrd_status());
            StringBuffer titleBuffer = new StringBuffer();
            // For category "Hair" and title "Cut", this builds "【Hair】Cut".
            titleBuffer.append("【").append(bean.getCategory()).append("】").append(bean.getTitle());
            // The order number follows a prefix read from the string resources through the App
            // instance.
            mTvOrderNo.setText(App.getInstance().getResources().getString(R.string.text_ordre_no) + bean.getOrder_no());
            mTvOrderTitle.setText(titleBuffer.toString());
            mTvOrderTime.setText(bean.getUsed_date_time());
            mTvOrderNickName.setText(bean.getNickname());
            StringBuffer totalBuffer = new StringBuffer();
            // For a total of 128 the text is "￥128" (length 4): the first span covers index 0 to
            // 1, the ￥ sign, and the second covers index 1 to 4, the digits.
            totalBuffer.append("￥").append(bean.getTotal());
            //SpannableString可以是文本不同部分在外观上呈现出不同效果
            SpannableString priceBuffer = new SpannableString(totalBuffer.toString());
            //indicate关键词前面的小文字
            // new AbsoluteSizeSpan(SystemUtil.dp2px(12)) ===> dp2px dp转成px
            priceBuffer.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12)), 0, 1, 0);
            //关键词(￥)后面大写的数字
            priceBuffer.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(18)), 1, totalBuffer.toString().length(), 1);
            mTvOrderMoney.setText(priceBuffer);
            // Both branches set both visibilities because holders are recycled, and a row would
            // otherwise keep the state an earlier bean left. A non-empty type status takes the
            // place of the money row; a null or empty one shows the money row.
            if (!TextUtils.isEmpty(bean.getOrder_type_status())) {
                mTvNestCard.setVisibility(View.VISIBLE);
                mTvNestCard.setText(bean.getOrder_type_status());
                mRlOrderMoney.setVisibility(View.GONE);
            } else {
                mTvNestCard.setVisibility(View.GONE);
                mRlOrderMoney.setVisibility(View.VISIBLE);
            }
        }
    }
}
