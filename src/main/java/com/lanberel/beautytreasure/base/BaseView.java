/*
 * BaseActivity and BaseFragment implement these callbacks, and presenters call them around each
 * request.
 */
package com.lanberel.beautytreasure.base;

/**
 * View 的基类：请求开始、结束、出错时的界面状态
 */
public interface BaseView {

    void showErrorMsg(String msg);

    void showErrorStatus(int status, String msg);

    void stateError();

    void stateLoading();

    void stateMain();
}
