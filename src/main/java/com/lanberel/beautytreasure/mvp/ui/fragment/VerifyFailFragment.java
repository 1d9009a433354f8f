/*
 * Shows a failed verification and offers two retries: scanning a code again or typing one in. Each
 * retry opens the matching activity and then finishes the current host, so going back does not
 * return to this failure screen. The status image and texts are bound, but this code does not
 * change them.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.mvp.ui.activity.InputVerifyActivity;
import com.lanberel.beautytreasure.mvp.ui.activity.ScanCodeVerifyActivity;

/**
 * 核销失败Fragment
 */
public class VerifyFailFragment extends SimpleFragment {


    @BindView(R.id.tv_ag_scan_verify)
    TextView mTvAgScanVerify;
    @BindView(R.id.tv_ag_input_verify)
    TextView mTvAgInputVerify;
    @BindView(R.id.iv_verify_state)
    ImageView mIvVerifyState;
    @BindView(R.id.tv_verify_state)
    TextView mTvVerifyState;
    @BindView(R.id.tv_verifi_state_describe_fail)
    TextView mTvVerifiStateDescribeFail;
    Unbinder unbinder;

    public static VerifyFailFragment newInstance() {
        Bundle args = new Bundle();
        VerifyFailFragment fragment = new VerifyFailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_fail;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.tv_ag_scan_verify, R.id.tv_ag_input_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ag_scan_verify:
                // The new screen is started before the host finishes. Both calls use
                // getActivity(), so the fragment must still be attached when the click arrives.
                Intent intentScanVerify = new Intent(getActivity(), ScanCodeVerifyActivity.class);
                getActivity().startActivity(intentScanVerify);
                getActivity().finish();
                break;
            case R.id.tv_ag_input_verify:
                Intent intentInputVerify = new Intent(getActivity(), InputVerifyActivity.class);
                getActivity().startActivity(intentInputVerify);
                getActivity().finish();
                break;
        }
    }
}
