package com.lanberel.beautytreasure.utils;

import android.text.TextUtils;

import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.http.exception.ApiException;
import com.lanberel.beautytreasure.mvp.model.http.response.BaseRseponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.a.b.a_2;
import io.reactivex.c.h;
import io.reactivex.f.b;
import io.reactivex.j;
import io.reactivex.l;
import io.reactivex.m;
import io.reactivex.p;
import io.reactivex.z;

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
    public static <T> p<T, T> rxSchedulerHelper() {    //compose简化线程
        // Wraps the upstream with the same three scheduling steps each time compose is applied.
        return new p<T, T>() {
            @Override
            public j<T> apply(j<T> upstream) {
                return upstream.c(b.b())
                        .f(b.b())
                        .a(a_2.a());
            }
        };
    }

    /**
     * 统一线程处理
     * 用于线程池的切换
     * @param <T> 指定的泛型类型
     * @return FlowableTransformer
     */
    public static <T> p<T, T> rxSchedulerIoHelper() {    //compose简化线程
        // Same as rxSchedulerHelper, except that the last step also uses b.b() instead of a_2.a().
        return new p<T, T>() {
            @Override
            public j<T> apply(j<T> upstream) {
                return upstream.c(b.b())
                        .f(b.b())
                        .a(b.b());
            }
        };
    }

    /**
     * Emits data once and then completes. An exception thrown while emitting is passed to the
     * subscriber as an error.
     */
    public static <T> j<T> createData(final T data) {
        return j.a(new m<T>() {
            @Override
            public void subscribe(l<T> emitter) {

                try {
                    // The value is emitted as given, so a null data value reaches the emitter
                    // unchanged.
                    emitter.a(data);
                    emitter.j_();
                } catch (Exception e) {
                    emitter.a(e);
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
    public static <T> p<BaseRseponse<T>, T> handleMMTCResult() {
        return new p<BaseRseponse<T>, T>() {
            @Override
            public j<T> apply(j<BaseRseponse<T>> upstream) {

                // Each response is turned into its own single-value stream, or into an error
                // stream.
                return upstream.p(new h<BaseRseponse<T>, org.a.b<? extends T>>() {
                    @Override
                    public j<T> apply(BaseRseponse<T> response) throws Exception {
                        //刷新最新的token保存
                        String token = response.getToken();
                        // The token is saved before the status is checked. An error response that
                        // carries a token still refreshes the stored one.
                        if (!TextUtils.isEmpty(token)) {
                            App.putToken(token);
                        }
                        // Status 1 means success and only the data is passed on.
                        if (response.getStatus() == 1) {
                            return createData(response.getData());
                        } else if (response.getStatus() == 202) {
                            return j.a(new ApiException("登录已失效，请重新登录", response.getStatus()));
                        } else {
                            return j.a(new ApiException(response.getMsg(), response.getStatus()));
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
    public static <T> p<T, T> handleKaiYanResult() {  //compose判断结果
        return new p<T, T>() {
            @Override
            public org.a.b<T> apply(j<T> upstream) {
                return upstream.p(new h<T, j<T>>() {
                    @Override
                    public j<T> apply(T response) throws Exception {
                        // A null response becomes an ApiException instead of a value.
                        if (response == null) {
                            return j.a(new ApiException("服务器返回error"));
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
    public static z<Integer> countdown(int resendInternal) {
        final int countTime;
        // Clamping keeps the count from going negative. For example, -5 behaves like 0 and emits
        // only 0.
        if (resendInternal < 0) {
            countTime = 0;
        } else {
            countTime = resendInternal;
        }
        return z.a((long) 0, (long) 1, TimeUnit.SECONDS)
                .c(a_2.a())
                .a(a_2.a())
                .v(new h<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Counts down from countTime. With resendInternal 3 the values are 3, 2,
                        // 1, 0, one per second, starting immediately.
                        return (int) (countTime - aLong);
                    }
                }).f(countTime + 1);
    }

}
