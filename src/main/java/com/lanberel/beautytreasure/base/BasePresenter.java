/*
 * A view is bound with attachView and released with detachView; RxPresenter is the implementation
 * here.
 */
package com.lanberel.beautytreasure.base;

/**
 * Presenter 的基类
 */
public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
