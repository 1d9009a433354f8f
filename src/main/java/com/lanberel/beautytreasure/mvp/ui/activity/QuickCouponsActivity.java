/*
 * Lets the user either accept the amount due or enter a lower, changed price, then hands the
 * chosen price back to the calling screen as an activity result. Startup reads both prices from
 * the launch intent into the price field, wires the toolbar, installs the cashier input filter and
 * listens to the radio group. The radio group sets mDiscountsType, which the confirm click reads
 * to decide between validating the typed price and returning the total unchanged.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.utils.CashierInputFilter;
import com.lanberel.beautytreasure.utils.SystemUtil;
import com.lanberel.beautytreasure.utils.ToastUtil;
import com.lanberel.beautytreasure.weigth.ToolBar;

public class QuickCouponsActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {


    @BindView(R.id.et_change_price)
    EditText mEtChangePrice;
    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @BindView(R.id.rg)
    RadioGroup mRg;

    private double mPrice;

    /**
     * Like mPrice, falls back to 0 when the launch intent lacks the extra.
     */
    private double mTotal_price;

    /**
     * 1 means change-price mode, where the typed price is returned; 0 returns the total. Starting
     * at 0 matches the field being disabled in initTb.
     */
    private int mDiscountsType = 0;//是否优惠方式

    @Override
    protected int getLayout() {
        return R.layout.activity_quick_coupons;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        initIntent();
        initTb();
        initView();
        initListener();
    }

    private void initListener() {
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_change:
                        mDiscountsType = 1;
                        setEnabled(true);
                        break;
                    case R.id.rb_discounts:
                        mDiscountsType = 0;
                        // Clearing the field drops a typed price that mode 0 would ignore anyway.
                        mEtChangePrice.setText("");
                        setEnabled(false);
                        break;
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.text_color_white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }


    private void initView() {
        InputFilter[] filters = {new CashierInputFilter()};
        mEtChangePrice.setFilters(filters);
    }

    private void initIntent() {
        Intent intent = getIntent();
        mPrice = intent.getDoubleExtra("price", 0);
        mTotal_price = intent.getDoubleExtra("total_price", 0);
        // Equal prices (exact double compare) show the total only as a hint. Otherwise an earlier
        // changed price is prefilled: total 100 and price 80 give hint 100 and text 80.
        if (mPrice == mTotal_price) {
            mEtChangePrice.setHint(SystemUtil.getDoubleString(mPrice));
        } else {
            mEtChangePrice.setHint(SystemUtil.getDoubleString(mTotal_price));
            mEtChangePrice.setText(SystemUtil.getDoubleString(mPrice));
        }
    }

    private void initTb() {
        mTb.setListener(this);
        // The price field starts disabled, matching the initial mode 0.
        setEnabled(false);
    }

    @Override
    public void onFinishClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                //判断是优惠，还是改价
                if (1 == mDiscountsType) {
                    String trim = mEtChangePrice.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        Double newPrice = Double.valueOf(trim);
                        // With a total of 100, entering 100 or 120 is refused with a toast, while
                        // 99.5 is returned.
                        if (newPrice >= mTotal_price) {//改价必须低于应收金额
                            ToastUtil.shortShow("改价金额不得高于等于原应收金额");
                            return;
                        }
                        initResult(newPrice);
                    } else {
                        ToastUtil.shortShow("请输入价格");
                        return;
                    }
                } else {
                    // Mode 0 returns the total and discards any prefilled price.
                    initResult(mTotal_price);
                }
                break;
            case R.id.rl_left:
                finish();
                break;

        }
    }



    private void initResult(Double newPrice) {
        hideSoftInput();
        // The caller reads the result under the same "price" key used for the launch extra.
        setResult(RESULT_OK, new Intent().putExtra("price", newPrice));
        finish();
    }

    private void setEnabled(boolean enabled) {
        mEtChangePrice.setEnabled(enabled);
    }

}
