/*
 * Base for MVP fragments, in the same shape as BaseActivity but tied to the view lifecycle. The
 * presenter is injected and attached in onViewCreated and detached in onDestroyView, so it is
 * attached again each time the view is recreated. The state callbacks show or hide one loading
 * dialog, and errors go out as short toasts on mContext.
 */
package com.lanberel.beautytreasure.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.di.component.DaggerFragmentComponent;
import com.lanberel.beautytreasure.di.component.FragmentComponent;
import com.lanberel.beautytreasure.di.module.FragmentModule;
import com.lanberel.beautytreasure.weigth.LoadingDialog;

import javax.inject.Inject;

/**
 * MVP Fragment 的基类：注入 Presenter 并绑定 View，按请求状态显示加载框和错误提示
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    protected LoadingDialog mLoadingDialog;

    /**
     * Builds a new component on every call, on top of the shared AppComponent.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Done before super.onViewCreated, which binds views, and mContext is already set in
        // onAttach, so the dialog gets a valid context.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mLoadingDialog = new LoadingDialog(mContext, "加载中...");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching here cancels the presenter's subscriptions when the view goes, even though the
        // fragment object may live on.
        dismissLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * 请求时是否显示加载框
     */
    public boolean getIsLoadingShow() {
        return true;
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorStatus(int status, String msg) {
        showErrorMsg(msg);
    }

    @Override
    public void stateError() {
        dismissLoading();
    }

    @Override
    public void stateLoading() {
        // Skipped when the fragment is not added to an activity.
        if (getIsLoadingShow() && isAdded()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void stateMain() {
        dismissLoading();
    }

    /**
     * The null check covers state callbacks that arrive before onViewCreated has created the
     * dialog.
     */
    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected abstract void initInject();
}
