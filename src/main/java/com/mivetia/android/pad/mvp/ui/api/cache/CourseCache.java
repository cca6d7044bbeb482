/*
 * RxCache provider for course list bodies: each method caches the given String Observable under
 * its DynamicKey, can be evicted through the EvictProvider, and returns a Reply that wraps the
 * body.
 */
package com.mivetia.android.pad.mvp.ui.api.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * Description:Rxcache使用
 */
public interface CourseCache {
    @LifeCache(duration = 0, timeUnit = TimeUnit.SECONDS)
    Observable<Reply<String>> getLists(Observable<String> lists, DynamicKey param,EvictProvider evictDynamicKey);

    /**
     * Review entries live for 10 seconds, so a repeat call with the same key inside that window
     * may be served from the cache.
     */
    @LifeCache(duration = 10, timeUnit = TimeUnit.SECONDS)
    Observable<Reply<String>> getListsReview(Observable<String> lists, DynamicKey param,EvictProvider evictDynamicKey);

}
