package com.lanberel.beautytreasure.component;

import com.lanberel.beautytreasure.utils.RxUtil;

import io.reactivex.c.g;
import io.reactivex.disposables.b;
import io.reactivex.j;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.a_2;

/**
 * RxBus
 */
public class RxBus {
    /* Subject 既是观察者 也是被观察者
     *  Subject 是非线程安全 ，要避免这种非线程安全，
     *  调 toSerialized() 方法 [其内部会判断线程是否安全]
     */
    private final a_2<Object> bus;

    private RxBus() {
        // toSerialized method made bus thread safe
        bus = PublishProcessor.T().ac();
    }

    // 单例RxBus
    public static RxBus getDefault() {
        // The holder class is initialised only on the first call, and the JVM runs that
        // initialisation once, so every caller shares one bus.
        return RxBusHolder.sInstance;
    }

    private static class RxBusHolder {
        private static final RxBus sInstance = new RxBus();
    }

    /**
     * 发送事件
     * @param object
     */
    public void post(Object object) {
        // Any object type can be posted. Subscribers see only events of the type they asked for,
        // e.g. MyReceiver posts a Bundle.
        bus.onNext(object);
    }

    /**
     * 过滤接收到的事件
     * @param eventType
     * @param <T>
     * @return
     */
    public <T> j<T> toFlowable(Class<T> eventType) {
        return bus.b(eventType);
    }

    public <T> b toDefaultFlowable(Class<T> eventType, g<T> onNext) {
        return bus.b(eventType).a(RxUtil.rxSchedulerHelper()).k(onNext);
    }
}
