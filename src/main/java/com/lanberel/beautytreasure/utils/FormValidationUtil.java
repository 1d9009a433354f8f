/*
 * Connects a form's combined validity stream to a button-state callback, delivering every value on
 * the main thread so the callback can touch views.
 */
package com.lanberel.beautytreasure.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

/**
 * Subscribes a form's combined validity to a callback that enables or disables its button.
 */
public class FormValidationUtil {

    private static final FormValidationUtil INSTANCE = new FormValidationUtil();

    public static FormValidationUtil getIns() {
        return INSTANCE;
    }

    public interface FornOnNext {
        void onNext(boolean isEnabled);
    }

    /**
     * After onError the stream has ended, so the button stays disabled; dispose the returned
     * observer when the form goes away to stop further callbacks.
     */
    public DisposableObserver<Boolean> setDisposable(Observable<Boolean> observable, final FornOnNext next) {
        DisposableObserver<Boolean> observer = new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isEnabled) {
                next.onNext(isEnabled);
            }

            @Override
            public void onError(Throwable e) {
                next.onNext(false);
            }

            @Override
            public void onComplete() {

            }
        };
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        return observer;
    }
}
