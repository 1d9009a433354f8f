/*
 * Hosts three tab fragments under a bottom bar and switches between them with showHideFragment. It
 * also shows a notification-settings card on the first tab when notifications are off. Setup
 * builds the tabs, creates or recovers the fragments, then about a second later applies an "index"
 * extra from the launch intent; onNewIntent applies the same handling at once. The first
 * fragment's badge follows Constants.IS_JPUSH on each handled intent and the value passed to
 * setMessageTag. Back press asks for confirmation before exiting the app.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.mvp.ui.fragment.MeFragmentUp;
import com.lanberel.beautytreasure.mvp.ui.fragment.OrderManageFragment;
import com.lanberel.beautytreasure.mvp.ui.fragment.OrderVerifyFragmentUpT;
import com.lanberel.beautytreasure.utils.NotificationPermissionsUitlKt;
import com.lanberel.beautytreasure.weigth.bottombar.BottomBar;
import com.lanberel.beautytreasure.weigth.bottombar.TabItemView;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends SimpleActivity {
    @BindView(R.id.bottom_bar)
    BottomBar mBottomBar;
    @BindView(R.id.content)
    FrameLayout mContent;
    @BindView(R.id.card_notify)
    CardView mCardView;
    @BindView(R.id.btn_setting_notification)
    Button mBtnSettingSotification;
    /**
     * Slot 0 is OrderVerifyFragmentUpT, slot 1 is OrderManageFragment and slot 2 is MeFragmentUp,
     * matching the tab order in initView.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];
    /**
     * Static, so it is fetched once and shared by every MainActivity instance.
     */
    private static Vibrator mVibrator;
    /**
     * The selected tab, starting at 0; initNotify reads it to decide whether the card shows.
     */
    private int curPosi = 0;

    String[] slogans = new String[]{"更具吸引力的营销模式——全平台获利，让消费者和联盟小伙伴帮您拓客。",
            "多种策划主题营销活动——带动产品销量。",
            "会员积分商城——激活休眠用户。",
            "永久锁定用户——持续收益，佣金不断。"};

    @Override
    protected void initEventAndData() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }

        initView();
        ImmersionBar.with(this).init();
        // Must run before initIntent, because the handling of the intent casts mFragments[0] and
        // would fail on an empty slot.
        initFragment();
        //延迟处理启动时的intent
        initIntent();
        initListener();
    }

    private void initListener() {
        /**设置系统的通知*/
        mBtnSettingSotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationPermissionsUitlKt.startNotification();
            }
        });
    }

    /**初始化通知设置面板，设置是否显示*/
    private void initNotify(){
        boolean notificationOpen = NotificationPermissionsUitlKt.isNotificationEnabled();
        // The card shows only on tab 0 with notifications off; on tab 2, for example, it stays
        // hidden even when they are disabled.
        if (!notificationOpen && curPosi == 0) {
            mCardView.setVisibility(View.VISIBLE);
        } else {
            mCardView.setVisibility(View.GONE);
        }
    }

    /*延迟处理启动时的intent*/
    private void initIntent() {
        // Posted on the content view with a 1000 ms delay.
        mContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                initIntent(getIntent());
            }
        }, 1000);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is applied at once, without the startup delay.
        initIntent(intent);
    }

    private void initIntent(Intent intent) {
        // The default of -1 means no tab change; an index of 1, for example, selects tab 1 and
        // shows mFragments[1]. The index must be below 3, the array size.
        int index = intent.getIntExtra("index", -1);
        if (index >= 0) {
            mBottomBar.setCurrentItem(index);
            showHideFragment(mFragments[index], mFragments[0]);
        }

        ((OrderVerifyFragmentUpT) mFragments[0]).setBageVis(Constants.IS_JPUSH);
    }

    private void initFragment() {
        // After recreation the existing fragments are found and reused, so a second set is not
        // added to the container.
        OrderVerifyFragmentUpT firstFragment = findFragment(OrderVerifyFragmentUpT.class);
        if (firstFragment == null) {
            mFragments[0] = OrderVerifyFragmentUpT.newInstance();
            mFragments[1] = OrderManageFragment.newInstance();
            mFragments[2] = MeFragmentUp.Companion.newInstance();

            // Adds all three fragments to the content container and shows the one at position 0.
            loadMultipleRootFragment(R.id.content, 0,
                    mFragments[0],
                    mFragments[1],
                    mFragments[2]);
        } else {
            mFragments[0] = firstFragment;
            mFragments[1] = findFragment(OrderManageFragment.class);
            mFragments[2] = findFragment(MeFragmentUp.class);
        }
    }
    private void initView() {
        mBottomBar
                .addItem(new TabItemView(this, R.mipmap.tab_icon_verify_press_new, R.mipmap.tab_icon_verify_normal_new, "首页"))
                .addItem(new TabItemView(this, R.mipmap.tab_icon_order_press_new, R.mipmap.tab_icon_order_normal_new, "订单"))
                .addItem(new TabItemView(this, R.mipmap.tab_icon_my_pressl_new, R.mipmap.tab_icon_my_normal_new, "我的"));
        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Updated before initNotify, so the card check uses the newly selected tab.
                curPosi = position;
                initNotify();
                // Shows the fragment of the new tab and hides the one at the previous position.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /*对回退键进行自定义操作*/
    @Override
    public void onBackPressedSupport() {
        // Back never pops directly; it always goes through the confirmation dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(getResources().getString(R.string.exit_message));
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                App.getInstance().exitApp();
            }
        });
        builder.show();
    }

    class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    @Override
    protected void setMessageTag(boolean jPush) {
        super.setMessageTag(jPush);
        // Assumes slot 0 already holds the fragment, so this must not be reached before
        // initFragment.
        OrderVerifyFragmentUpT fragment = (OrderVerifyFragmentUpT) mFragments[0];
        fragment.setBageVis(jPush);
    }

    /*标记app是否在前台*/
    @Override
    protected void onResume() {
        // Set before super, so isForeground is already true while the base class's onResume runs.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, so the card updates after returning from the system notification
        // settings.
        initNotify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any ongoing vibration; the static Vibrator itself is kept for later instances.
        if(mVibrator != null) {
            mVibrator.cancel();
        }
    }
}
