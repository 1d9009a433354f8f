/*
 * Base for MVP activities. The subclass's initInject fills mPresenter through a component from
 * getActivityComponent, and the presenter is attached to this view before SimpleActivity.onCreate
 * calls initEventAndData. It is detached on destroy. The BaseView state callbacks drive one
 * loading dialog: stateLoading shows it, and stateMain and stateError hide it, while error text
 * goes out as a short toast.
 */
package com.lanberel.beautytreasure.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.di.component.ActivityComponent;
import com.lanberel.beautytreasure.di.component.DaggerActivityComponent;
import com.lanberel.beautytreasure.di.module.ActivityModule;
import com.lanberel.beautytreasure.weigth.LoadingDialog;

import javax.inject.Inject;

/**
 * MVP Activity 的基类：注入 Presenter 并绑定 View，按请求状态显示加载框和错误提示
 */
public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    /**
     * Stays null if initInject injects nothing; attach and detach are then skipped.
     */
    @Inject
    protected T mPresenter;

    protected LoadingDialog mLoadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // Inject, attach and create the dialog before super.onCreate, because super runs
        // initEventAndData, where a subclass may already start requests that call back into
        // stateLoading.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mLoadingDialog = new LoadingDialog(this, "加载中...");
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a new component on every call, on top of the one shared AppComponent.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        // Hides the dialog before the window goes away, then drops the presenter's subscriptions
        // so no callback starts new UI work.
        disLoadIngDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 请求时是否显示加载框
     */
    public boolean getIsLoadingShow() {
        return true;
    }

    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorStatus(int status, String msg) {
        // The status code is ignored here; subclasses override this to act on it.
        showErrorMsg(msg);
    }

    @Override
    public void stateError() {
        disLoadIngDialog();
    }

    @Override
    public void stateLoading() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (getIsLoadingShow() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void stateMain() {
        disLoadIngDialog();
    }

    public void disLoadIngDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 确认框，点确定时调 finishDialogOkClick
     */
    public void showFinishDialog(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishDialogOkClick();
                    }
                })
                .show();
    }

    /**
     * 确认框点了确定：默认关闭页面
     */
    public void finishDialogOkClick() {
        // The default action closes the page; subclasses override it for other confirmations.
        finish();
    }

    protected abstract void initInject();
}
