/*
 * Shows the result of a consumer-code verification in one frame that hosts three fragments:
 * failure, success and already-verified. initEventAndData sets up the toolbar, then either creates
 * the three fragments or, when the fragment manager already holds them, fetches them back into
 * mFragments. Each onStart reads the launching Intent and shows one fragment. A ConsumerCodeBean
 * extra selects the already-verified fragment with that bean; otherwise a non-empty order number
 * selects the success fragment with it; otherwise the failure fragment is shown. The toolbar's
 * back action finishes the activity.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.model.bean.ConsumerCodeBean;
import com.lanberel.beautytreasure.mvp.ui.fragment.VerifyFailFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.VerifySucceedFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.VerifyedFragment;
import com.lanberel.beautytreasure.weigth.ToolBar;

import me.yokeyword.fragmentation.SupportFragment;

public class VerifyResultActivity extends SimpleActivity implements ToolBar.OnFinishClickListener{
    @BindView(R.id.tb_verify)
    ToolBar mTbVerify;
    @BindView(R.id.fl_verify_result)
    FrameLayout mFlVerifyResult;
    /**
     * Indices into mFragments; VERIFY_FAIL is also the index handed to loadMultipleRootFragment as
     * the fragment shown first.
     */
    private int VERIFY_FAIL = 0;
    private int VERIFY_SUC = 1;
    private int VERIFYED = 2;
    private SupportFragment[] mFragments = new SupportFragment[3];
    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initFragment();
    }

    /**
     * 设置标题
     */
    private void initTb() {
        mTbVerify
                .setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("验证结果")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                .setLeftVisibility(true)
                .setListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent intent = getIntent();
        if (intent != null) {
            // The bean extra is checked before the order number, so when both are present the
            // already-verified page wins.
            ConsumerCodeBean parcelableExtra = intent.getParcelableExtra(Constants.VERIFI_CONSUMER);
            if (parcelableExtra != null) {
                // findFragment looks the fragment up by class, so it returns the instance added in
                // initFragment rather than creating a new one.
                VerifyedFragment currentFragment = findFragment(VerifyedFragment.class);
                showHideFragment(currentFragment);
                Log.e("parcelableExtra",parcelableExtra.toString() );
                currentFragment.setData(parcelableExtra);
                Log.e("parcelableExtra",currentFragment.toString() );
            } else {
                String stringExtra = intent.getStringExtra(Constants.ORDER_NO);
                if(!TextUtils.isEmpty(stringExtra)){
                    VerifySucceedFragment currentFragment = findFragment(VerifySucceedFragment.class);
                    showHideFragment(currentFragment);
                    currentFragment.setData(stringExtra);
                }else{
                    // Neither a bean nor a non-empty order number arrived, so the failure page is
                    // shown; this branch reads mFragments and depends on initFragment having
                    // filled it.
                    showHideFragment(mFragments[VERIFY_FAIL]);
                }
            }
        }
    }

    /**
     * 设置fragment,默认显示验证失败页
     */
    private void initFragment() {
        // Whether the failure fragment is already registered tells first creation (null) apart
        // from a restored activity whose fragments still exist.
        VerifyFailFragment firstFragment = findFragment(VerifyFailFragment.class);
        if (firstFragment == null) {
            mFragments[VERIFY_FAIL] = VerifyFailFragment.newInstance();
            mFragments[VERIFY_SUC] = VerifySucceedFragment.newInstance();
            mFragments[VERIFYED] = VerifyedFragment.newInstance();
            // All three fragments are added to fl_verify_result in one call with the failure page
            // visible, so failure is the default until onStart switches.
            loadMultipleRootFragment(R.id.fl_verify_result, VERIFY_FAIL,
                    mFragments[VERIFY_FAIL], mFragments[VERIFY_SUC],mFragments[VERIFYED]);
        } else {
            // Fragment已存在,重新取回引用
            mFragments[VERIFY_FAIL] = firstFragment;
            // On restore the other two are looked up by class as well, so mFragments holds the
            // live instances instead of fresh, unattached ones.
            mFragments[VERIFY_SUC] = findFragment(VerifySucceedFragment.class);
            mFragments[VERIFYED] = findFragment(VerifyedFragment.class);
        }
    }

    @Override
    public void onFinishClick(View v) {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_verify_result;
    }

}
