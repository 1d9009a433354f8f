// Stand-in for ImmersionBar 2 (com.gyf.barlibrary), which Maven Central does not serve: only what this app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Builder for the status and navigation bars of an activity's window. init() applies the colours,
 * the dark status bar font and the hidden status bar; the other settings only return the builder.
 */
public class ImmersionBar {

    /** Title bars already moved below the status bar, so that init() again does not move them twice. */
    private static final Set<View> sTitleBars = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final Activity mActivity;
    private final Window mWindow;
    private Integer mStatusBarColor;
    private Integer mNavigationBarColor;
    private boolean mDarkFont;
    private BarHide mBarHide;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Pads the title bar by the status bar height so it sits below the status bar. */
    public static void setTitleBar(Activity activity, View view) {
        if (!sTitleBars.add(view)) {
            return;
        }
        int height = getStatusBarHeight(activity);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        } else if (params != null && !(view instanceof ViewGroup)) {
            // a plain view under the status bar is that bar's height
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Sets the height of a placeholder view to the status bar height. */
    public static void setStatusBarView(Activity activity, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColorRes);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, navigationBarColorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /**
     * statusAlpha is ignored here; in ImmersionBar it sets how dark the status bar is tinted where
     * a dark font is not supported.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        setTitleBar(mActivity, view);
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        setStatusBarView(mActivity, view);
        return this;
    }

    /**
     * Does nothing here; in ImmersionBar it keeps input fields clear of the soft keyboard.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /**
     * Only the colours, the font and full screen are applied here; ImmersionBar's init also lays
     * the content out under a transparent status bar.
     */
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mStatusBarColor != null) {
                mWindow.setStatusBarColor(mStatusBarColor);
            }
            if (mNavigationBarColor != null) {
                mWindow.setNavigationBarColor(mNavigationBarColor);
            }
        }
        View decor = mWindow.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (mBarHide == BarHide.FLAG_HIDE_STATUS_BAR) {
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Empty here; ImmersionBar releases its state for the activity in destroy.
     */
    public void destroy() {
    }
}
