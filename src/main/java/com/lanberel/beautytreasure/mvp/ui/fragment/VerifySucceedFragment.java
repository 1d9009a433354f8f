/*
 * Shows a verification-success screen whose only changing content is an order number line. Callers
 * create it with newInstance and later pass the order id to setData. setData writes to a view
 * field that the binding class fills on bind and clears on unbind, so it needs a live binding.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;

public class VerifySucceedFragment extends SimpleFragment {
    @BindView(R.id.iv_verify_state)
    ImageView mIvVerifyState;
    @BindView(R.id.tv_verify_state)
    TextView mTvVerifyState;
    @BindView(R.id.tv_verifi_order_no)
    TextView mTvVerifiOrderNo;
    Unbinder unbinder;
    /**
     * Holds the last non-empty order id given to setData and starts empty.
     */
    private String str = "";

    public static VerifySucceedFragment newInstance() {
        Bundle args = new Bundle();

        VerifySucceedFragment fragment = new VerifySucceedFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_succeed;
    }

    /**
     * A null or empty id leaves both str and the label unchanged. Otherwise the label shows the
     * prefix followed by the id, so "A1" displays the prefix then A1.
     */
    public void setData(String order_id) {
        if (!TextUtils.isEmpty(order_id)) {
            str = order_id;
            mTvVerifiOrderNo.setText("订单号：" + str);
        }
    }

    @Override
    protected void initEventAndData() {

    }
}
