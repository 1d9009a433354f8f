/*
 * Binds the LaunchActivity views by id, with every lookup required, and wires the Wi-Fi settings
 * button to onViewClicked. unbind clears the fields and detaches that listener, and it may run
 * only once.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;

public class LaunchActivity_ViewBinding<T extends LaunchActivity> implements Unbinder {

    protected T target;

    /**
     * Holds the settings button so unbind can detach its click listener after the target fields
     * are cleared.
     */
    private View view2131296426;

    public LaunchActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mIv = finder.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        View view=finder.findRequiredView(source, R.id.btn_wifi_set, "field 'mBtnWifiSet' and method 'onViewClicked'");
        target.mBtnWifiSet = finder.castView(view, R.id.btn_wifi_set, "field 'mBtnWifiSet'", Button.class);
                view2131296426=view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();

            }
        });
        target.mRlWifi = finder.findRequiredViewAsType(source, R.id.rl_wifi, "field 'mRlWifi'", RelativeLayout.class);
        target.mLLBg = finder.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLLBg'", RelativeLayout.class);
        target.mRlGroup = finder.findRequiredViewAsType(source, R.id.rl_group, "field 'mRlGroup'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIv = null;
        target.mBtnWifiSet = null;
        target.mRlWifi = null;
        target.mLLBg = null;
        target.mRlGroup = null;

        // The listener is removed so the button no longer calls into the activity after unbinding.
        view2131296426.setOnClickListener(null);
        view2131296426=null;

        this.target = null;
    }
}
