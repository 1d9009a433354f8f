/*
 * Takes payment for a service order or a member card recharge by means other than a QR code, with
 * type "4" meaning cash. Startup reads the intent into fields, then attaches an entry fragment
 * (the cash fragment for type "4", otherwise the general one) plus a hidden result fragment, and
 * passes the amount and details to the entry fragment. onSettlement sends the payment through the
 * presenter; its success callback sets payState to "1" and swaps in the result fragment. The close
 * and complete handlers then route by payState and mTag.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.BaseActivity;
import com.lanberel.beautytreasure.mvp.contract.QuickPaymentOtherControl;
import com.lanberel.beautytreasure.mvp.model.bean.QuickItemBean;
import com.lanberel.beautytreasure.mvp.presenter.QuickPaymentOtherPresenter;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickPaymentCashFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickPaymentOtherFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.QuickPaymentStateFragment;
import com.lanberel.beautytreasure.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 快速收款==其他金额支付
 */
public class QuickPaymentOtherActivity extends BaseActivity<QuickPaymentOtherPresenter> implements QuickPaymentOtherControl.View {
    private QuickPaymentStateFragment mStateFragment;
    /**
     * Index 0 is the entry fragment and index 1 the result fragment.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private String mId;
    private String mPrice;
    private String mTag;//"vip"会员卡充值
    private HashMap<String, Object> mMap;//会员卡充值数据
    private String payState = "";//支付状态
    private String mType;//支付方式 4现金
    private String mDiscount;//折扣
    /**
     * For recharges a single item built from the price; for orders of type "5" it is read from the
     * intent; otherwise it stays null.
     */
    private ArrayList<Parcelable> mItems;//服务项目数据
    private String mRemark;

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_payment_other;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        initIntent();
        initFragment();
    }

    private void initIntent() {
        Intent intent = getIntent();
        mTag = intent.getStringExtra("tag");
        mType = intent.getStringExtra("type");
        if ("vip".equals(mTag)) {
            mPrice = intent.getStringExtra("total");
            mRemark = intent.getStringExtra("remark");
            mMap = new HashMap<>();
            mMap.put("member_id", intent.getStringExtra("member_id"));
            mMap.put("card_id", intent.getStringExtra("card_id"));
            mMap.put("total", mPrice);
            // The recharge map carries the chosen pay type along with the member and card data.
            mMap.put("pay_type", mType);
            mMap.put("present_money", intent.getStringExtra("present_money"));
            mMap.put("tech_id", intent.getStringExtra("tech_id"));
            mMap.put("remark", mRemark);

            mItems = new ArrayList<>();
            // The recharge is listed as one item priced at the recharge total.
            mItems.add(new QuickItemBean("会员卡充值", mPrice));
        } else {
            mId = intent.getStringExtra("id");
            mPrice = intent.getStringExtra("price");

            // Only type "5" carries a discount and item list; for other order types mDiscount and
            // mItems stay null and are passed on as null.
            if ("5".equals(mType)) {
                mDiscount = intent.getStringExtra("discount");
                mItems = intent.getParcelableArrayListExtra("items");
            }
        }
    }

    private void initFragment() {
        // Both branches put the fragments into mFragments. When fragments already exist, the
        // restored ones are reused, so setPrice and setTag go to the fragments on screen.
        if ("4".equals(mType)) {
            QuickPaymentCashFragment otherFragment = findFragment(QuickPaymentCashFragment.class);
            if (otherFragment == null) {
                mFragments[0] = QuickPaymentCashFragment.newInstance();
                mFragments[1] = QuickPaymentStateFragment.newInstance();

                // Shows the entry fragment first and keeps the result fragment hidden until a
                // success callback swaps them.
                loadMultipleRootFragment(R.id.fl_content, 0,
                        mFragments[0],
                        mFragments[1]);
            } else {
                mFragments[0] = otherFragment;
                mFragments[1] = findFragment(QuickPaymentStateFragment.class);
            }
            ((QuickPaymentCashFragment) mFragments[0]).setPrice(mId, mPrice);

            if ("vip".equals(mTag)) {//会员卡充值
                ((QuickPaymentStateFragment) mFragments[1]).setTag(mTag);
            }
        } else {
            QuickPaymentOtherFragment otherFragment = findFragment(QuickPaymentOtherFragment.class);
            if (otherFragment == null) {
                mFragments[0] = QuickPaymentOtherFragment.newInstance();
                mFragments[1] = QuickPaymentStateFragment.newInstance();

                loadMultipleRootFragment(R.id.fl_content, 0, mFragments[0], mFragments[1]);
            } else {
                mFragments[0] = otherFragment;
                mFragments[1] = findFragment(QuickPaymentStateFragment.class);
            }
            ((QuickPaymentOtherFragment) mFragments[0]).setPrice(mId, mPrice, mDiscount, mItems, mRemark);

            if ("vip".equals(mTag)) {//会员卡充值
                ((QuickPaymentStateFragment) mFragments[1]).setTag(mTag);
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void cashPaySuc(Object object) {
        if (object != null) {
            // Any non-null response counts as paid; the result fragment gets "1" and an empty
            // second argument.
            payState = "1";
            ((QuickPaymentStateFragment) mFragments[1]).setState(payState, "");
            showHideFragment(mFragments[1], mFragments[0]);
        }
    }

    @Override
    public void otherRechargeSuc(Object object) {
        if (object != null) {
            payState = "1";
            ((QuickPaymentStateFragment) mFragments[1]).setType(payState);
            showHideFragment(mFragments[1], mFragments[0]);
        }
    }

    /**
     * 结算
     */
    public void onSettlement(String remark) {
        if ("vip".equals(mTag)) {
            // A null remark keeps the one from the intent, while an empty string replaces it.
            if (remark != null) {
                mMap.put("remark", remark);
            }
            mPresenter.otherRecharge(mMap);
        } else {
            // Orders of every type go through cashPay with id, total and a remark that is never
            // null.
            Map<String, Object> map = new HashMap<>();
            map.put("id", mId);
            map.put("total", mPrice);
            map.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
            mPresenter.cashPay(map);
        }
    }

    /**
     * 关闭页面
     */
    public void clickFinish() {
        if ("vip".equals(mTag)) {
            // A paid recharge opens the customer detail screen without finishing this one; an
            // unpaid one just closes.
            if ("1".equals(payState)) {//会员卡充值返回到客户详情页
                startActivity(new Intent(this, CustomerDetailActivity.class));
            } else {
                finish();
            }
        } else {
            if ("1".equals(payState)) {
                clickComplete();
            } else {
                // Leaving needs confirmation only while the entry fragment is showing.
                if (mFragments[0].isVisible()) {
                    XPopup.get(mContext)
                            .asConfirm("是否取消结算?", "取消结算后，您可以在待处理的订单中继续结算", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    toPending();
                                }
                            })
                            .show();
                } else {
                    toPending();
                }
            }
        }
    }

    private void toPending() {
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
            startActivity(new Intent(this, CustomerDetailActivity.class));
        } else {
            startActivity(new Intent(this, QuickOrderActivity.class));
        }
        // Completion always finishes this activity after starting the next screen, unlike
        // clickFinish's paid recharge branch.
        finish();
    }
}
