/*
 * Runs a single delayed action on the main thread; the Disposable is static, so all callers share
 * one timer, and starting a new one cancels whichever is pending.
 */
package com.lanberel.beautytreasure.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * One timer at a time: timer() runs an action once after a delay, cancel() stops it.
 */
public class RxTimerUtil {

    private static Disposable mDisposable;

    public interface IRxNext {
        void doNext(long number);
    }

    public static void timer(long milliseconds, final IRxNext next) {
        cancel();
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        if (next != null) {
                            // Observable.timer emits a single 0, so number is always 0.
                            next.doNext(number);
                        }
                    }
                });
    }

    public static void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Cleared even after disposing, so a later cancel() does nothing.
        mDisposable = null;
    }
}
