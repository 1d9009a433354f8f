/*
 * Shows the outcome of a quick payment collection: a success or failure icon, a status title, an
 * optional error prompt and a group of follow-up buttons. The host sets mType and mTag through the
 * setters. mType decides whether toolbar and button clicks go to QuickPaymentCodeActivity ("code")
 * or QuickPaymentOtherActivity (any other value), and a "vip" mTag hides the button group.
 * setState is called later with the result and redraws the views, so the views must already be
 * bound. The toolbar is configured again on every onStart.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.ui.activity.MainActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentCodeActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentOtherActivity;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * 支付状态Fragment
 */
public class QuickPaymentStateFragment extends SimpleFragment {

    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.iv_state)
    ImageView mIvState;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.btn_continue)
    Button mBtnContinue;
    @BindView(R.id.btn_examine)
    Button mBtnExamine;
    @BindView(R.id.ll_btn_group)
    LinearLayout mLlBtnGroup;
    @BindView(R.id.tv_pay_state)
    TextView mTvPayState;

    /**
     * "vip" hides the button group, and any other value, null included, shows it. It is read both
     * in initEventAndData and in setTag.
     */
    private String mTag;
    /**
     * "code" sends clicks to QuickPaymentCodeActivity and skips the immersion bar setup. Any other
     * value, null included, sends clicks to QuickPaymentOtherActivity.
     */
    private String mType;


    /**
     * The argument bundle stays empty because type and tag arrive through setType and setTag
     * instead.
     */
    public static QuickPaymentStateFragment newInstance() {
        Bundle args = new Bundle();
        QuickPaymentStateFragment fragment = new QuickPaymentStateFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override protected int getLayoutId() {
        return R.layout.fragment_quick_payment_state;
    }

    @Override protected void initEventAndData() {
        // Only hosts whose type is not "code" get ImmersionBar.setTitleBar applied to the toolbar.
        // mType must therefore be set before this runs to have any effect here.
        if (!"code".equals(mType)) {
            initImmersionBar();
        }
        if ("vip".equals(mTag)) {
            mLlBtnGroup.setVisibility(View.GONE);
        } else {
            mLlBtnGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the title, colours and listener are reapplied each time the
        // fragment becomes visible again.
        initTb();
    }

    protected void initImmersionBar() {
        ImmersionBar.setTitleBar(mActivity, mTb);
    }

    private void initTb() {
        mTb.setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("收钱反馈")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                .setRightVisible(true)
                .setRightTextWithColor("完成", R.color.colorPrimaryDark)
                .setListener(new ToolBar.OnFinishClickListener() {

                    @Override
                    public void onFinishClick(View view) {
                        // The clicked view is passed on so onToobClick can tell the left button
                        // from the right one by id.
                        onToobClick(view);
                    }
                });
    }

    /**
     * Forwards toolbar clicks to the host: rl_left calls clickFinish and rl_right calls
     * clickComplete, and any other id is ignored. The cast follows mType, so the fragment must sit
     * in the matching activity or the cast throws ClassCastException.
     */
    public void onToobClick(View view) {
        FragmentActivity activity = getActivity();
        switch (view.getId()) {
            case R.id.rl_left:
                if ("code".equals(mType)) {
                    ((QuickPaymentCodeActivity) activity).clickFinish();
                } else {
                    ((QuickPaymentOtherActivity) activity).clickFinish();
                }
                break;
            case R.id.rl_right:
                if ("code".equals(mType)) {
                    ((QuickPaymentCodeActivity) activity).clickComplete();
                } else {
                    ((QuickPaymentOtherActivity) activity).clickComplete();
                }
                break;
        }
    }


    /**
     * Only type "1" counts as success; it shows the button group, hides the prompt and sets the
     * success text and icon. Any other type, null included, is a failure. The buttons become
     * INVISIBLE but keep their space, and the prompt is shown. The prompt takes message only when
     * message is non-empty; otherwise it keeps its previous text. Example: setState("0", "") shows
     * the failure icon with whatever the prompt already held.
     */
    public void setState(String type, String message) {
        if ("1".equals(type)) {
            mLlBtnGroup.setVisibility(View.VISIBLE);
            mTvPrompt.setVisibility(View.INVISIBLE);
            mTvPayState.setText("收钱成功");
            mIvState.setImageResource(R.drawable.pay_suc);
        } else {
            mLlBtnGroup.setVisibility(View.INVISIBLE);
            mTvPrompt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                mTvPrompt.setText(message);
            }
            mTvPayState.setText("支付失败");
            mIvState.setImageResource(R.drawable.pay_fail);
        }
    }

    @OnClick({R.id.btn_continue, R.id.btn_examine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Continuing has the same effect as the toolbar's right button: clickComplete on the
            // host chosen by mType.
            case R.id.btn_continue:
                FragmentActivity activity = getActivity();
                if ("code".equals(mType)) {
                    ((QuickPaymentCodeActivity) activity).clickComplete();
                } else {
                    ((QuickPaymentOtherActivity) activity).clickComplete();
                }
                break;
            case R.id.btn_examine:
                // Opens MainActivity with an "index" extra of 1. The current host is not finished
                // here.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("index", 1);
                mContext.startActivity(intent);
                break;
        }
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * This may be called before or after the views exist. Before binding, mLlBtnGroup is null, so
     * only the field is stored and initEventAndData applies it later. After binding, the
     * visibility changes at once.
     */
    public void setTag(String tag) {
        this.mTag = tag;
        if (mLlBtnGroup != null) {
            if ("vip".equals(mTag)) {
                mLlBtnGroup.setVisibility(View.GONE);
            } else {
                mLlBtnGroup.setVisibility(View.VISIBLE);
            }
        }
    }
}
