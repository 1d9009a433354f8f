/*
 * Offers three ways to start a stock document, plus a close button. Each choice starts the
 * matching screen with a "type" extra and finishes this one, so back does not return here.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;

public class InventoryVagueCreateActivity extends SimpleActivity {
    @BindView(R.id.ll_new_into)
    RelativeLayout mLlNewInto;
    @BindView(R.id.ll_new_out)
    RelativeLayout mLlNewOut;
    @BindView(R.id.ll_new_check)
    RelativeLayout mLlNewCheck;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_vague_create;
    }


    /**
     * Empty because all work happens in onViewClicked, which the binding wires to the four views.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    public void initWindow() {
        super.initWindow();
    }


    /**
     * into and out both open CreateVouchersActivity and differ only in the type extra, while check
     * opens SelectProductActivity.
     */
    @OnClick({R.id.ll_new_into, R.id.ll_new_out, R.id.ll_new_check, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_new_into:
                goToTarget(CreateVouchersActivity.class, "into");
                break;
            case R.id.ll_new_out:
                goToTarget(CreateVouchersActivity.class, "out");
                break;
            case R.id.ll_new_check:
                goToTarget(SelectProductActivity.class, "check");
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * cls is a raw Class, so any activity class is accepted.
     */
    private void goToTarget(Class cls, String type) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }

}
