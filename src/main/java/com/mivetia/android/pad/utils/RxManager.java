/*
 * Keeps every RxBus registration made through on() together with its subscription. This lets
 * clear() dispose all subscriptions and unregister each observable under its event name in one
 * call. The manager can be used again after clear.
 */
package com.mivetia.android.pad.utils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Description:RxBus 订阅管理：on() 注册并订阅事件、保存订阅；clear() 取消所有订阅并注销
 */
public class RxManager {

    private final RxBus mRxBus = RxBus.getInstance();
    /** 本管理器注册过的事件源（事件名 → 事件源） */
    private final List<Object[]> mObservables = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 监听事件 eventName，事件在主线程交给 action
     */
    public <T> void on(String eventName, Consumer<T> action) {
        Observable<T> observable = mRxBus.register(eventName);
        // The name is kept with the observable because unregister needs both.
        mObservables.add(new Object[]{eventName, observable});
        mDisposables.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, Throwable::printStackTrace));
    }

    /**
     * 取消本管理器的所有订阅并从 RxBus 注销
     */
    public void clear() {
        // clear rather than dispose, so on() still works afterwards.
        mDisposables.clear();
        for (Object[] pair : mObservables) {
            mRxBus.unregister(pair[0], (Observable<?>) pair[1]);
        }
        mObservables.clear();
    }
}
