/*
 * Assigns the toolbar, DWebView and progress bar of a WebViewActivity from its layout by resource
 * id. findRequiredViewAsType fails when a view is missing or has another class. unbind() clears
 * the three fields and the target, and the null check on target makes a repeated call throw.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.weigth.ToolBar;

import wendu.dsbridge.DWebView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;

    public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolBar.class);
        target.mDWebView = finder.findRequiredViewAsType(source, R.id.web_view, "field 'mDWebView'", DWebView.class);
        target.mPbar = finder.findRequiredViewAsType(source, R.id.pbar, "field 'mPbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbar = null;
        target.mDWebView = null;
        target.mPbar = null;

        this.target = null;
    }
}
