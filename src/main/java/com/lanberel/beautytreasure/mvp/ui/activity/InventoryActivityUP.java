/*
 * Hosts the two inventory tabs, management and records, in one container and switches between them
 * from a bottom bar whose add button opens a dialog for a new check, stock-in or stock-out.
 * initEventAndData sets up the toolbar, then the bar, then the fragments. The bar callback indexes
 * mFragments and mBarTitle with the same position, so both arrays must keep the same two-entry
 * order. Every screen started from here receives its flow name in the "type" extra.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryManagementFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.InventoryRecordFragment;
import com.lanberel.beautytreasure.weigth.BottonBarBulge;
import com.lanberel.beautytreasure.weigth.IosDialog;
import com.lanberel.beautytreasure.weigth.ToolBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 库存管理
 */
public class InventoryActivityUP extends SimpleActivity implements View.OnClickListener {

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.bb_bulge)
    BottonBarBulge mBbBulge;
    @BindView(R.id.tb)
    ToolBar mToolBar;
    private IosDialog mCreateDialog;
    private int mPosition;//选中的position
    /**
     * Indexed by bottom bar position: 0 is the management tab and 1 is the records tab, matching
     * the slots of mFragments.
     */
    private String[] mBarTitle = {"库存管理", "库存记录"};
    /**
     * Slot 0 holds the management fragment and slot 1 the record fragment; initFragment fills
     * both.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_management_up;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initEventAndData() {
        initTb();
        initBottomBar();
        initFragment();
    }

    private void initTb() {
        mToolBar.setListener(new ToolBar.OnFinishClickListener() {
            @Override
            public void onFinishClick(View view) {
                switch (view.getId()) {
                    case R.id.rl_left:
                        finish();
                        break;
                    // The right toolbar button starts InventoryCheckActivity with type "check".
                    // The dialog's check option sends the same type to SelectProductActivity
                    // instead.
                    case R.id.rl_right://进入盘点
                        goToTarget(InventoryCheckActivity.class, "check");
                        break;
                }
            }
        });

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.text_color_white).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when the activity receives a new intent while it already exists. It reloads the
        // management tab's data through slot 0, which initFragment fills with an
        // InventoryManagementFragment on both of its branches.
        if (mFragments != null) {//刷新数据
            InventoryManagementFragment fragment = (InventoryManagementFragment) mFragments[0];
            fragment.getData(false);
        }
    }

    //初始化底部导航栏
    private void initBottomBar() {
        mBbBulge.setCurrChecked(0);//设置默认为第一个item
        mBbBulge.setBottonBarBulgeItemCheckedListener(new BottonBarBulge.ItemCheckedListener() {
            @Override
            public void onItemChecked(int position, int lastPosition, boolean isChanged) {
                mPosition = position;
                // Switching from records (lastPosition 1) to management (position 0) shows
                // mFragments[0], hides mFragments[1] and sets the title to "库存管理".
                showHideFragment(mFragments[position], mFragments[lastPosition]);
                mToolBar.setTitle(mBarTitle[position]);
                // Closes any open keyboard so that it does not remain over the newly shown tab.
                hideSoftInput();
            }

            @Override
            public void onAddClick() {
                showButtomDialog();
            }
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // If the fragment manager already holds a management fragment, as after the activity is
        // recreated, both existing fragments are reused instead of loading new ones on top. Only
        // on a first start are both fragments created and loaded, with index 0 shown.
        SupportFragment managementFragment = findFragment(InventoryManagementFragment.class);
        if (managementFragment == null) {
            mFragments[0] = InventoryManagementFragment.newInstance();
            mFragments[1] = InventoryRecordFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_content, 0, mFragments[0], mFragments[1]);
        } else {
            mFragments[0] = managementFragment;
            mFragments[1] = findFragment(InventoryRecordFragment.class);
        }
    }

    /**
     * 加号弹框
     */
    private void showButtomDialog() {
        // Each tap on the add button builds a fresh dialog and replaces the reference, so onClick
        // dismisses the dialog shown most recently.
        mCreateDialog = new IosDialog(this, R.layout.dialog_new_inventory_buttom_vague, true, true);
        mCreateDialog.show();
        mCreateDialog.findViewById(R.id.ll_new_check).setOnClickListener(this);
        mCreateDialog.findViewById(R.id.ll_new_into).setOnClickListener(this);
        mCreateDialog.findViewById(R.id.ll_new_out).setOnClickListener(this);
        mCreateDialog.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This listener is attached only to the dialog's four views, so mCreateDialog is set
        // whenever it runs. Each option, close included, first dismisses the dialog and then
        // starts its screen.
        mCreateDialog.dismiss();
        switch (v.getId()) {
            case R.id.ll_new_check:
                goToTarget(SelectProductActivity.class, "check");
                break;
            case R.id.ll_new_into:
                goToTarget(CreateVouchersActivity.class, "into");
                break;
            case R.id.ll_new_out:
                goToTarget(CreateVouchersActivity.class, "out");
                break;
            case R.id.iv_close:
                break;
        }
    }

    /**
     * Starts targetClass and passes the flow name ("check", "into" or "out") under the "type"
     * extra.
     */
    private void goToTarget(Class targetClass, String type) {
        Intent intent = new Intent(this, targetClass);
        intent.putExtra("type", type);
        startActivity(intent);
    }


}
