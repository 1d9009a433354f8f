/*
 * Shows a payment QR code for either a service order or a member card recharge, then polls the
 * server until the payment is confirmed or the poll count runs out. Startup reads the intent,
 * attaches a code fragment and a result fragment, and asks the presenter for a QR code. The
 * presenter's callback fills the code fragment and starts an RxJava timer that requests the
 * payment status on each tick. Status callbacks store payState and mNumber, and the close and
 * complete handlers later read both to choose where to navigate; a status of "1" means paid.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QuickPaymentCodeControl;
import com.lanberel.beautytreasure.mvp.model.bean.PayResultBean;
import com.lanberel.beautytreasure.mvp.model.bean.PayTypeBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickPaymentCodePresenter;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickPaymentCodeFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickPaymentStateFragment;
import com.lanberel.beautytreasure.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.SupportFragment;

public class QuickPaymentCodeActivity extends BaseActivity<QuickPaymentCodePresenter> implements QuickPaymentCodeControl.View {
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    private QuickPaymentCodeFragment mCodeFragment;
    private QuickPaymentStateFragment mStateFragment;
    /**
     * Index 0 holds the code fragment and index 1 the result fragment; getPayOrder,
     * rechargeCardSuc and setState cast or show by these positions.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private Disposable mDisposable;
    /**
     * Index of the last timer tick; once it exceeds Constants.PAY_COUNT the payment counts as
     * timed out in clickFinish, clickComplete and the status callbacks.
     */
    private Long mNumber = 0L;
    private String mId;
    private String mPrice;
    /**
     * Replaced in initIntent by the "tag" extra, which may be null; every check uses "vip".equals,
     * so any other value, null included, takes the order path.
     */
    private String mTag = "code";
    private HashMap<String, Object> mMap;//会员卡充值数据
    /**
     * Set from each status response and stays empty until the first one arrives.
     */
    private String payState = "";//支付状态

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_payment;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Order matters: initFragment needs mTag from the intent, and initCode needs mId or mMap
        // and must run after the code fragment exists, because the QR callback writes into
        // mFragments[0].
        initIntent();
        initFragment();
        initCode();
    }

    private void initCode() {
        if ("vip".equals(mTag)) {
            mPresenter.rechargeCard(mMap);
        } else {
            mPresenter.getPayOrder(mId);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        mTag = intent.getStringExtra("tag");
        if ("vip".equals(mTag)) {//会员卡充值
            mPrice = intent.getStringExtra("total");
            mMap = new HashMap<>();
            mMap.put("member_id", intent.getStringExtra("member_id"));
            mMap.put("card_id", intent.getStringExtra("card_id"));
            mMap.put("total", mPrice);
            mMap.put("present_money", intent.getStringExtra("present_money"));
            mMap.put("tech_id", intent.getStringExtra("tech_id"));
            mMap.put("remark", intent.getStringExtra("remark"));
        } else {
            mId = intent.getStringExtra("id");
            mPrice = intent.getStringExtra("price");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the tag on every resume; the null check covers a restore where findFragment
        // returned no result fragment.
        if (mStateFragment != null) {
            mStateFragment.setTag(mTag);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimaryDark)
                .statusBarColor(R.color.colorPrimaryDark)
                .init();
    }

    private void initFragment() {
        QuickPaymentCodeFragment codeFragment = findFragment(QuickPaymentCodeFragment.class);
        // The fragments are only created and loaded when none are found. If one already exists
        // (for example after recreation), the existing instances are looked up and reused.
        if (codeFragment == null) {
            mCodeFragment = QuickPaymentCodeFragment.newInstance();
            mStateFragment = QuickPaymentStateFragment.newInstance();
            mStateFragment.setType("code");
            mStateFragment.setTag(mTag);
            mFragments[0] = mCodeFragment;
            mFragments[1] = mStateFragment;

            // Shows index 0, the code fragment, and keeps the result fragment hidden until
            // setState swaps them.
            loadMultipleRootFragment(R.id.fl_content, 0, mFragments[0], mFragments[1]);
        } else {
            mCodeFragment = codeFragment;
            mStateFragment = findFragment(QuickPaymentStateFragment.class);
            mFragments[0] = mCodeFragment;
            mFragments[1] = mStateFragment;
        }
    }

    /**
     * 关闭页面
     */
    public void clickFinish() {
        if ("vip".equals(mTag)) {
            // Paid or timed out: opens the customer detail screen without finishing this one;
            // otherwise the recharge is abandoned with finish().
            if ("1".equals(payState) || mNumber > Constants.PAY_COUNT) {//会员卡充值返回到客户详情页
                startActivity(new Intent(this, CustomerDetailActivity.class));
            } else {
                finish();
            }
        } else {
            if ("1".equals(payState)) {
                clickComplete();
            } else {
                // While the QR code is still on screen the user must confirm before leaving; once
                // the result fragment shows (an unpaid timeout) it goes straight to the pending
                // list.
                if (mCodeFragment.isVisible()) {
                    XPopup.get(mContext)
                            .asConfirm("是否取消结算？", "取消结算后，您可以在待处理的订单中继续结算", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    goToPending();
                                }
                            })
                            .show();
                } else {
                    goToPending();
                }
            }
        }

    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickFinish();
            // Consuming the back key skips the default finish, so every back press goes through
            // clickFinish's routing.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goToPending() {
        //返回到待处理订单页面
        Intent intent = new Intent(this, QuickPendingOrderActivity.class);
        // Sets "pending" as the intent's MIME type, which the target can read with getType().
        intent.setType("pending");
        startActivity(intent);
        finish();
    }

    /**
     * 完成
     */
    public void clickComplete() {
        if ("vip".equals(mTag)) {//会员卡支付完成
            if ("1".equals(payState) || mNumber > Constants.PAY_COUNT) {//会员卡充值返回到客户详情页
                startActivity(new Intent(this, CustomerDetailActivity.class));
            } else {
                finish();
            }
        } else {
            startActivity(new Intent(this, QuickOrderActivity.class));
        }
    }

    @Override
    public void getPayOrder(PayResultBean result) {
        // A null result leaves the QR area empty and starts no polling.
        if (result != null) {
            ((QuickPaymentCodeFragment) mFragments[0]).setQrCode(result.getUrl(), mPrice);
            //开启定时任务
            initPayState(result.getBillNo());
        }
    }

    private void initPayState(String billNo) {
        // Tick 0 arrives after 10 seconds and then one every PAY_COUNT seconds, so tick n fires at
        // 10 + n × PAY_COUNT seconds; the first tick above the limit is PAY_COUNT + 1, at 10 +
        // (PAY_COUNT + 1) × PAY_COUNT seconds.
        Observable<Long> observable = Observable.interval(10L, Constants.PAY_COUNT, TimeUnit.SECONDS);
        // Ticks are delivered on the main thread, so onNext updates fields and calls the presenter
        // from the UI thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so cancel() and onDestroy() can stop the timer.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        mNumber = number;
                        // Disposing only stops later ticks; the status request below is still sent
                        // for this tick, and its callback then sees mNumber above the limit and
                        // shows the result screen even when unpaid.
                        if (number > Constants.PAY_COUNT || "1".equals(payState)) {
                            cancel();
                        }
                        //请求支付状态
                        getPayState(billNo);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A timer error ends polling; payState and mNumber keep their last values.
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no status requests or fragment updates happen after the activity is
        // gone.
        cancel();
    }

    private void cancel() {
        // Can be called more than once: it does nothing before polling starts (mDisposable still
        // null) or after disposal.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(msg);
    }

    private void setState() {
        // payState is passed as both arguments.
        mStateFragment.setState(payState, payState);
        showHideFragment(mFragments[1], mFragments[0]);
        // The result screen uses white bars with dark icons, replacing the colors set in
        // initImmersionBar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void getVerifyPaySuc(PayTypeBean result) {
        if (result != null) {
            payState = result.getStatus();
            // Paid: stop polling at once and show the result.
            if ("1".equals(payState)) {
                cancel();
                setState();
            } else {//大于约定的值，中断
                // Unpaid but past the poll limit: show the result with the unpaid status; earlier
                // unpaid responses change nothing on screen.
                if (mNumber > Constants.PAY_COUNT) {
                    setState();
                }
            }
        }
    }

    public void getPayState(String billNo) {
        // Recharges are checked by the bill number from the QR response, orders by their order id,
        // so billNo goes unused on the order path.
        if ("vip".equals(mTag)) {
            mPresenter.payVipResult(billNo);
        } else {
            mPresenter.getVerifyPay(mId);
        }
    }

    @Override
    public void rechargeCardSuc(PayResultBean result) {
        if (result != null) {
            ((QuickPaymentCodeFragment) mFragments[0]).setQrCode(result.getUrl(), mPrice);
            //开启定时任务
            initPayState(result.getBillNo());
        }
    }

    @Override
    public void payVipResultSuc(PayTypeBean result) {
        // Same handling as getVerifyPaySuc, for the recharge status request.
        if (result != null) {
            payState = result.getStatus();
            if ("1".equals(payState)) {
                cancel();
                setState();
            } else {//大于约定的值，中断
                if (mNumber > Constants.PAY_COUNT) {
                    setState();
                }
            }
        }
    }
}
