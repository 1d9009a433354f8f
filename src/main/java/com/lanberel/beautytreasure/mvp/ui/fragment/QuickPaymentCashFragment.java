/*
 * Cash checkout screen. It shows the amount due that setPrice supplies and lets the cashier key in
 * the tendered amount on a MoneyKeyBoardView instead of the system keyboard, then shows the
 * change. Each key press arrives in onKeyClick, which copies the keypad's string into mEtMoney and
 * recomputes the change label. A click on tv_change resets the field and the keypad to the exact
 * price. Settlement and the toolbar's finish button both call into the host
 * QuickPaymentOtherActivity. setPrice must run before initEventAndData, because initView reads
 * mPrice.
 */
package com.lanberel.beautytreasure.mvp.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.base.SimpleFragment;
import com.lanberel.beautytreasure.component.GlideImageLoader;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.ui.activity.QuickPaymentOtherActivity;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.CircleImageView;
import com.lanberel.beautytreasure.weigth.MoneyKeyBoardView;
import com.lanberel.beautytreasure.weigth.ToolBar;

import java.lang.reflect.Method;

/**
 * desc   : 现金支付
 */
public class QuickPaymentCashFragment extends SimpleFragment implements MoneyKeyBoardView.MoneyKeyListener, ToolBar.OnFinishClickListener {
    @BindView(R.id.tb)
    ToolBar      mTb;
    @BindView(R.id.tv_name)
    TextView     mTvName;
    @BindView(R.id.tv_price)
    TextView     mTvPrice;
    @BindView(R.id.et_money)
    EditText     mEtMoney;
    @BindView(R.id.tv_change)
    TextView     mTvChange;
    @BindView(R.id.mkbv)
    MoneyKeyBoardView mMoneyKeyBoardView;
    @BindView(R.id.circle_Image)
    CircleImageView mCircleImage;

    private String mId;
    /**
     * Amount due as a decimal string. onKeyClick and onSettlementClick parse it with
     * Double.valueOf, so by then it must be non-null and numeric, e.g. "88.5".
     */
    private String mPrice;


    /**
     * Creates the fragment with an empty argument bundle. The price arrives later through
     * setPrice, not through the arguments.
     */
    public static QuickPaymentCashFragment newInstance() {
        Bundle args = new Bundle();
        QuickPaymentCashFragment fragment = new QuickPaymentCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_payment_cash;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initLisenter();
    }

    private void initView() {
        // Turns off the system keyboard before the field is filled, so focus on mEtMoney brings up
        // only the custom keypad.
        disableShowInput();
        mTvPrice.setText("￥" + mPrice);
        mEtMoney.setText(mPrice);
        // Puts the cursor after the last digit. A null mPrice throws NullPointerException here.
        mEtMoney.setSelection(mPrice.length());
        // Keeps the keypad's amount in step with the text just placed in mEtMoney.
        mMoneyKeyBoardView.setMoney(mPrice);

        initClient();
    }

    public void disableShowInput() {
        // On API 10 and below, TYPE_NULL keeps the soft keyboard closed. Newer levels use
        // reflection to turn off showing the keyboard on focus.
        if (Build.VERSION.SDK_INT <= 10) {
            mEtMoney.setInputType(InputType.TYPE_NULL);
        } else {
            // Each method name is tried in its own try block, so if one is missing
            // (NoSuchMethodException) it is logged and the other is still tried.
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mEtMoney, false);
            } catch (Exception e) {
                Log.e("keyError", e.getMessage());
            }

            try {
                Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(mEtMoney, false);
            } catch (Exception e) {
                Log.e("keyError", e.getMessage());
            }
        }
    }

    private void initClient() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        if (dataManager != null) {
            String nickName = dataManager.getNickName();
            String avatarUrl = dataManager.getAvatarUrl();
            GlideImageLoader.load(mContext, SystemUtil.getImageUrl(avatarUrl), 30,30,mCircleImage, R.drawable.empty_photo);//头像地址
            mTvName.setText(TextUtils.isEmpty(nickName) ? "匿名" : nickName);
        }
    }

    private void initLisenter() {
        mTb.setListener(this);
        // The keypad follows focus: it is visible while mEtMoney has focus and gone once focus
        // leaves.
        mEtMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                showOrHideKeyBord(hasFocus);
            }
        });
        mEtMoney.addTextChangedListener(watcher);
        mMoneyKeyBoardView.setMoneyKeyClickLisenter(this);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pins the cursor to the end after every change. setSelection does not alter the text,
            // so it does not fire this watcher again.
            mEtMoney.setSelection(s.length());
        }
    };


    /**
     * 控制键盘的显示与隐藏
     * @param hasFocus
     */
    private void showOrHideKeyBord(boolean hasFocus) {
        // Returns quietly when the field is null, as it is after unbind clears the bindings.
        if (mMoneyKeyBoardView != null) {
            mMoneyKeyBoardView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Resets to the exact amount due: the field, the label and the keypad all go back to mPrice
     * with no change owed.
     */
    @OnClick(R.id.tv_change)
    public void onViewClicked() { //不用找零
        mEtMoney.setText(mPrice);
        mTvChange.setText("不用找零");
        mMoneyKeyBoardView.setMoney(mPrice);
    }

    /**
     * Only stores the values and does not refresh any view, so it must be called before the view
     * is initialised.
     */
    public void setPrice(String id,String price) {
        mId = id;
        mPrice = price;
    }

    @Override
    public void onKeyClick(String money) {//输入金额时的回调
        if (!TextUtils.isEmpty(money)) {
            mEtMoney.setText(money);
            mEtMoney.setSelection(money.length());
            // Example: with price "88.5", keypad "100" gives a change of 11.5, shown after "找零￥".
            // "88.50" parses to the same double as the price and shows no change. "80" gives a
            // difference of -8.5.
            Double inputMoney = Double.valueOf(money);
            Double priceMoney = Double.valueOf(mPrice);
            if (priceMoney.doubleValue() == inputMoney.doubleValue()) {
                mTvChange.setText("不用找零");
            } else {
                double change = inputMoney - priceMoney;
                mTvChange.setText("找零￥" + SystemUtil.getDoubleString(change));
            }
        } else {
            mTvChange.setText("不用找零");
        }

        // Writes money again after the branch, so the field ends up holding the keypad value on
        // every path, including the empty one.
        mEtMoney.setText(money);
    }

    /**
     * Blocks settlement when the input is below the price; an equal or larger amount passes. An
     * empty or unparsable field is blocked in the same way.
     */
    @Override
    public void onSettlementClick() {//结账的回调
        String money = mEtMoney.getText().toString().trim();
        Double inputMoney;
        try {
            inputMoney = Double.valueOf(money);
        } catch (NumberFormatException e) {
            ToastUtil.shortShow("输入金额不能小于应收金额");
            return;
        }
        Double priceMoney = Double.valueOf(mPrice);
        // Example: with price 50, an input of 48 shows the toast. An input of 50 or 60 proceeds,
        // and the remark passed to onSettlement is null.
        if (priceMoney > inputMoney) {//判断输入的金额是不是大于等于应收金额，如果大于，提示输入金额不能小于应收金额
            ToastUtil.shortShow("输入金额不能小于应收金额");
        } else {
            ((QuickPaymentOtherActivity) getActivity()).onSettlement(null);
        }

    }

    /**
     * Assumes the host is QuickPaymentOtherActivity; any other host makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onFinishClick(View v) {
        ((QuickPaymentOtherActivity) getActivity()).clickFinish();
    }
}
