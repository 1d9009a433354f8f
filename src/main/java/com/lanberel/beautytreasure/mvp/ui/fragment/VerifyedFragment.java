/*
 * Shows the details of an already verified consumer code: order number, bracketed category with
 * title, time of use, nickname, and a price whose currency sign is smaller than the amount.
 * Callers create it with newInstance and then pass a ConsumerCodeBean to setData. setData writes
 * straight into the views bound by VerifyedFragment_ViewBinding, so it must run while that binding
 * is in place.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.utils.SystemUtil;

public class VerifyedFragment extends SimpleFragment {


    @BindView(R.id.iv_verify_state)
    ImageView mIvVerifyState;
    @BindView(R.id.tv_verify_state)
    TextView mTvVerifyState;
    @BindView(R.id.tv_verifi_state_describe_pass)
    TextView mTvVerifiStateDescribePass;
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
    Unbinder unbinder;

    public static VerifyedFragment newInstance() {
        Bundle args = new Bundle();

        VerifyedFragment fragment = new VerifyedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verifyed;
    }

    /**
     * The bean must be non-null. A null field value is appended by string concatenation or
     * StringBuffer as the text "null".
     */
    public void setData(ConsumerCodeBean bean) {
        mTvOrderNo.setText("订单号：" + bean.getOrder_no());
        // The title reads as the category in 【】 followed by the title, so category "Hair" and
        // title "Cut" give 【Hair】Cut.
        StringBuffer buffer = new StringBuffer()
                .append("【").append(bean.getCategory()).append("】")
                .append(bean.getTitle());
        mTvOrderTitle.setText(buffer.toString());
        mTvOrderTime.setText(bean.getUsed_date_time());
        mTvOrderNickName.setText(bean.getNickname());
        // The yuan sign is always at index 0, and the amount's string form runs from index 1 to
        // the end.
        String s = new StringBuffer().append("￥").append(bean.getTotal()).toString();
        Spannable span = new SpannableString(s);
        // Currency sign smaller than the amount
        span.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(12f)), 0, 1, 0);
        // For a total of 99 the string is "￥99" with length 3: index 0 is drawn at 12dp and
        // indices 1 to 2 at 18dp. dp2px is used because AbsoluteSizeSpan(int) reads its size as
        // pixels.
        span.setSpan(new AbsoluteSizeSpan(SystemUtil.dp2px(18f)), 1, s.length(), 1);
        mTvOrderMoney.setText(span);
    }

    @Override
    protected void initEventAndData() {

    }


}
