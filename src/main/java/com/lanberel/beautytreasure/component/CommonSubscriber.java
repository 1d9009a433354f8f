/*
 * Drives a BaseView's loading, content and error states from one RxJava request: onStart shows
 * loading, onComplete shows the main content, and onError picks one message and then, unless
 * disabled, shows the error state. A non-empty message from the constructor wins over everything
 * else. Otherwise an ApiException's code decides between opening the login launch screen, a plain
 * message, or an error status with the code, and network exception types map to fixed messages.
 * Subclasses supply onNext, and with a null view every callback skips its view updates.
 */
package com.lanberel.beautytreasure.component;

import android.content.Intent;
import android.text.TextUtils;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.app.Constants;
import com.lanberel.beautytreasure.base.BaseView;
import com.lanberel.beautytreasure.mvp.model.http.exception.ApiException;
import com.lanberel.beautytreasure.mvp.ui.kotlin.activity.FlashVerifyLaunchActivity;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    /**
     * May be null; every callback checks it before touching the view.
     */
    private BaseView mView;
    /**
     * When non-empty it replaces every mapped message, including the code 202 login redirect.
     */
    private String mErrorMsg;
    /**
     * Defaults to true; false keeps the current content on screen and shows only the message.
     */
    private boolean isShowErrorState = true;

    protected CommonSubscriber(BaseView view) {
        this.mView = view;
    }

    protected CommonSubscriber(BaseView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
        this.mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(BaseView view, String errorMsg,boolean isShowErrorState) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    protected void onStart() {
        // ResourceSubscriber's onStart requests Long.MAX_VALUE from upstream, so skipping this
        // call would stall the flow before any item arrives.
        super.onStart();
        if (mView != null)
            mView.stateLoading();
    }

    @Override
    public void onComplete() {
        if (mView != null)
            mView.stateMain();
    }

    @Override
    public void onError(Throwable e) {
        if (mView == null)
            return;
        // For example, a subscriber built with (view, "msg") shows "msg" for an ApiException with
        // code 202, and no login screen opens.
        if (mErrorMsg != null && !TextUtils.isEmpty(mErrorMsg)) {
            mView.showErrorMsg(mErrorMsg);
        } else if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // Code 202 sets the global not-logged-in flag and hands an intent typed "login", plus
            // the exception message, to App.goTo.
            if (exception.getCode() == 202) {
                Constants.IS_NO_LOGIN = true;
                Intent intent = new Intent(App.getInstance(), FlashVerifyLaunchActivity.class);
                intent.setType("login");
                App.goTo(intent, e.getMessage());
            } else if (exception.getCode() == 0 || exception.getCode() == 4) {
                mView.showErrorMsg(exception.getMessage());
            } else {
                mView.showErrorStatus(exception.getCode(), exception.getMessage());
            }
        } else if (e instanceof HttpException) {
            mView.showErrorMsg("数据加载失败ヽ(≧Д≦)ノ");
        } else if (e instanceof SocketTimeoutException) {
            mView.showErrorMsg("访问超时ヽ(≧Д≦)ノ");
        } else if (e instanceof UnknownHostException) {
            mView.showErrorMsg("无网络连接ヽ(≧Д≦)ノ");
        } else if (e instanceof ConnectException) {
            mView.showErrorMsg("网络连接异常ヽ(≧Д≦)ノ");
        } else {
            mView.showErrorMsg("参数错误ヽ(≧Д≦)ノ");
        }
        // Runs after whichever branch ran above, including the login redirect, unless the flag was
        // turned off.
        if (isShowErrorState) {
            mView.stateError();
        }
    }
}
