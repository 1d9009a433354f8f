/*
 * Base fragment: it inflates getLayoutId, binds views after the view is created, and defers
 * initEventAndData to the Fragmentation lazy-init callback. It also provides the same one-second
 * throttled click helper as SimpleActivity. mActivity and mContext are set in onAttach, so
 * subclasses can use them from then on.
 */
package com.lanberel.beautytreasure.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.functions.Consumer;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 无 MVP 的 Fragment 基类：布局、ButterKnife、防抖点击
 */
public abstract class SimpleFragment extends SupportFragment {

    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's layout_ attributes from XML are not
        // applied.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs inside onViewCreated; BaseFragment calls this only after injecting and attaching
        // its presenter.
        mUnBinder = ButterKnife.bind(this, view);
    }

    /**
     * The first time the fragment is visible, so a hidden tab or an unseen page asks for nothing yet
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Data loading starts here rather than in onViewCreated, so it runs only once the page is
        // first shown.
        initEventAndData();
    }

    /**
     * 点击 1 秒内只响应一次，响应时回调 onRxViewClicked
     */
    protected void onRxViewClick(final View view) {
        // Same throttle as SimpleActivity: one click is handled per one-second window.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                onRxViewClicked(view);
            }
        });
    }

    public void onRxViewClicked(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after super so the bound views stay reachable during the superclass's teardown.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
