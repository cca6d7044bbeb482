/*
 * Provides a tag-based event bus on RxJava. register creates a PublishSubject stored under a tag,
 * post pushes content to every subject under that tag, and unregister removes one subject or the
 * whole tag. OnEvent subscribes a consumer on the Android main thread. Subscribers receive only
 * posts made after they subscribe.
 */
package com.mivetia.android.pad.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class RxBus {
    private static RxBus instance;
    /**
     * Maps each tag to the subjects registered under it; a tag can hold several subjects, and each
     * one gets every post to that tag.
     */
    private ConcurrentHashMap<Object, List<Subject>> subjectMapper = new ConcurrentHashMap<>();

    /** 单例RxBus */
    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    private RxBus() {
    }

    public <T> RxBus OnEvent(Observable<T> observable, Consumer<T> next) {
        // Delivery switches to the main thread, and errors are printed instead of reaching next;
        // the singleton is returned for chaining.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        return getInstance();
    }

    /** 注册事件源
     * 接收特定的tag */
    public <T> Observable<T> register(Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (null == subjectList) {
            subjectList = new ArrayList<>();
            subjectMapper.put(tag, subjectList);
        }
        Subject<T> subject;
        // Each call adds a new subject, so registering and subscribing to the same tag twice means
        // every post to it is delivered twice.
        subjectList.add(subject = PublishSubject.create());
        return subject;
    }

    /** 取消注册事件源 */
    public void unregister(Object tag) {
        List<Subject> subjectList = subjectMapper.get(tag);
        if (null != subjectList) {
            // Drops every subject under the tag at once; their subscribers get no more posts
            // because post no longer finds a list.
            subjectMapper.remove(tag);
        }
    }

    /** 取消监听 */
    public RxBus unregister(Object tag,
                                              Observable<?> observable) {
        if (null == observable) {
            return getInstance();
        }
        List<Subject> subjects = subjectMapper.get(tag);
        if (null != subjects) {
            // The cast holds for observables returned by register, which are the subjects
            // themselves; the tag entry is removed once its last subject goes.
            subjects.remove((Subject<?>) observable);
            if (isEmpty(subjects)) {
                subjectMapper.remove(tag);
            }
        }
        return getInstance();
    }

    /** 准备发送 */
    public void post(Object content) {
        // Uses the fully qualified class name as the tag, so post(new LoginEvent()) with
        // LoginEvent in package com.a reaches subscribers of register("com.a.LoginEvent"); content
        // must not be null.
        post(content.getClass().getName(), content);
    }

    /**
     * 发送事件
     */
    @SuppressWarnings("unchecked")
    public void post(Object tag, Object content) {
        List<Subject> subjectList = subjectMapper.get(tag);
        // A missing or empty tag is ignored, and a PublishSubject with no subscriber yet drops the
        // content.
        if (!isEmpty(subjectList)) {
            for (Subject subject : subjectList) {
                subject.onNext(content);
            }
        }
    }

    public static boolean isEmpty(Collection<Subject> collection) {
        return collection == null || collection.isEmpty();
    }
}
