package com.lanberel.beautytreasure.component;

import com.lanberel.beautytreasure.utils.RxUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.processors.FlowableProcessor;

/**
 * RxBus
 */
public class RxBus {
    /* Subject 既是观察者 也是被观察者
     *  Subject 是非线程安全 ，要避免这种非线程安全，
     *  调 toSerialized() 方法 [其内部会判断线程是否安全]
     */
    private final FlowableProcessor<Object> bus;

    private RxBus() {
        // toSerialized method made bus thread safe
        bus = PublishProcessor.create().toSerialized();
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
    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Disposable toDefaultFlowable(Class<T> eventType, Consumer<T> onNext) {
        return bus.ofType(eventType).compose(RxUtil.rxSchedulerHelper()).subscribe(onNext);
    }
}
