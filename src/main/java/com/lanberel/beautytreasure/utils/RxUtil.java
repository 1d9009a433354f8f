/*
 * Reusable RxJava 2 pieces for network calls: transformers that move work to the io scheduler and
 * deliver results on the Android main thread or keep them on io, a helper that turns one value
 * into a one-item Flowable, and transformers that unwrap server responses into data or
 * ApiException errors. Both result handlers end in createData, so each accepted response becomes
 * exactly one item followed by completion. countdown builds a per-second timer that emits on the
 * main thread.
 */
package com.lanberel.beautytreasure.utils;

import android.text.TextUtils;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.http.exception.ApiException;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Description Rxjava工具类
 */

public class RxUtil {
    /**
     * 统一线程处理
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {    //compose简化线程
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                // Subscription and disposal run on io, while every item, error and completion
                // reaches the subscriber on the main thread; apply it with compose on a network
                // Flowable.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一线程处理
     * 用于线程池的切换
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerIoHelper() {    //compose简化线程
        // Same as rxSchedulerHelper, except that the last step also uses Schedulers.io() instead of AndroidSchedulers.mainThread().
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    public static <T> Flowable<T> createData(final T data) {
        // Emits data once and completes; with a null data RxJava's emitter signals a
        // NullPointerException instead of an item, and the later onComplete is ignored.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) {

                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 统一返回结果处理
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<BaseRseponse<T>, T> handleMMTCResult() {
        return new FlowableTransformer<BaseRseponse<T>, T>() {
            @Override
            public Flowable<T> apply(Flowable<BaseRseponse<T>> upstream) {

                // flatMap turns each response into either one data item or an error Flowable, so a
                // single failed response ends the stream with that ApiException.
                return upstream.flatMap(new Function<BaseRseponse<T>, org.reactivestreams.Publisher<? extends T>>() {
                    @Override
                    public Flowable<T> apply(BaseRseponse<T> response) throws Exception {
                        //刷新最新的token保存
                        String token = response.getToken();
                        // The token is saved before the status check, so even a failed or
                        // expired-login response updates the stored token when it carries one; a
                        // null or empty token leaves the stored one as is.
                        if (!TextUtils.isEmpty(token)) {
                            App.putToken(token);
                        }
                        // Status 1 means success and yields getData(); 202 maps to a fixed
                        // re-login message; any other status, e.g. 500, becomes an ApiException
                        // with the server's msg and that status code.
                        if (response.getStatus() == 1) {
                            return createData(response.getData());
                        } else if (response.getStatus() == 202) {
                            return Flowable.error(new ApiException("登录已失效，请重新登录", response.getStatus()));
                        } else {
                            return Flowable.error(new ApiException(response.getMsg(), response.getStatus()));
                        }
                    }
                });
            }
        };
    }

    /**
     * 统一返回结果处理
     *
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> FlowableTransformer<T, T> handleKaiYanResult() {  //compose判断结果
        return new FlowableTransformer<T, T>() {
            @Override
            public org.reactivestreams.Publisher<T> apply(Flowable<T> upstream) {
                return upstream.flatMap(new Function<T, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(T response) throws Exception {
                        // A null response becomes an ApiException with a fixed message; any other
                        // value is re-emitted unchanged through createData.
                        if (response == null) {
                            return Flowable.error(new ApiException("服务器返回error"));
                        }
                        return createData(response);
                    }
                });
            }
        };
    }

    /**
     * 倒计时，每秒发出剩余秒数，从 resendInternal（负数按0处理）递减到0
     */
    public static Observable<Integer> countdown(int resendInternal) {
        final int countTime;
        if (resendInternal < 0) {
            countTime = 0;
        } else {
            countTime = resendInternal;
        }
        // interval fires tick 0 at once and then one tick per second on the computation scheduler,
        // so observeOn is what moves ticks to the main thread; take(countTime + 1) keeps ticks 0
        // through countTime, so 3 emits 3, 2, 1, 0 over three seconds and completes, and 0 emits
        // only 0. At Integer.MAX_VALUE, countTime + 1 overflows to a negative count, which take
        // rejects with IllegalArgumentException.
        return Observable.interval((long) 0, (long) 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Ticks count up from 0, so subtracting them from countTime counts down.
                        return (int) (countTime - aLong);
                    }
                }).take(countTime + 1);
    }

}
