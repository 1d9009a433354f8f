/*
 * Keeps the attached view and collects RxJava subscriptions in one CompositeDisposable, so
 * detachView can cancel them together. The composite is created on the first addSubscribe. clear
 * is used rather than dispose, so the composite stays usable and a presenter attached again can
 * keep adding subscriptions.
 */
package com.lanberel.beautytreasure.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 持有 View，并在 View 解绑时取消所有订阅
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * Creates the composite the first time it is needed, so a presenter that never subscribes
     * never allocates one.
     */
    public void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the composite open for later
            // additions.
            mCompositeDisposable.clear();
        }
    }

    /**
     * An error callback for a subscription: the failure's message is shown on the view.
     */
    protected Consumer<Throwable> errorConsumer() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // mView is read when the error arrives; it stays set after detach.
                mView.showErrorMsg(throwable.getMessage());
            }
        };
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * 取消订阅；mView 保留，已在路上的回调不会碰到 null
     */
    @Override
    public void detachView() {
        unSubscribe();
    }
}
