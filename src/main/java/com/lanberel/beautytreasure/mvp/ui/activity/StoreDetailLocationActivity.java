/*
 * Lets the user type a store's detailed address and returns it to the caller as the "location"
 * result extra. A non-empty "address" extra fills the field in advance. A text watcher enables
 * confirm only while the field is non-empty, and it copies each edit into mLocation, which confirm
 * puts into the result. The toolbar's finish action closes the screen without setting a result.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.weigth.ToolBar;

/**
 * 门店详细地址
 */

public class StoreDetailLocationActivity extends SimpleActivity implements ToolBar.OnFinishClickListener {


    @BindView(R.id.tb)
    ToolBar mTb;
    @BindView(R.id.et_detail_location)
    EditText mEtDetailLocation;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Set only by afterTextChanged, so it stays null until the user edits the field.
     */
    private String mLocation;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_detail_location;
    }

    @Override
    protected void initEventAndData() {
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)){
            // This runs before the watcher is attached, so the filled-in text does not reach
            // mLocation or change the button state.
            mEtDetailLocation.setText(address);
            mEtDetailLocation.setEnabled(true);
        }
        mTb.setListener(this);
        mEtDetailLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while the field holds at least one character, so
                // clearing it disables confirm again.
                if (s == null || s.toString().length() < 1){
                    mBtnConfirm.setEnabled(false);
                }else {
                    mBtnConfirm.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLocation = s.toString();
            }
        });
    }


    @Override
    public void onFinishClick(View view) {
        cancel();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        Intent intent = new Intent();
        // The current value of mLocation is sent, which can be null if the text was never edited.
        intent.putExtra("location",mLocation);
        setResult(RESULT_OK,intent);
        cancel();
    }

    /**
     * The keyboard is hidden before the screen closes so that it does not stay open over the next
     * screen.
     */
    private void cancel() {
        hideSoftInput();
        finish();
    }
}
