// Replacement for RxCache's RxCache: implements a provider interface whose methods take
// (Observable<T> loader, DynamicKey key, EvictProvider evict) and return Observable<Reply<T>>. The
// loader's result is kept in memory per method and key for the method's @LifeCache time.
package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

public final class RxCache {
    /**
     * Records live only in this map, so unlike RxCache, which also writes them to its persistence
     * directory, nothing outlasts this instance or the process.
     */
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private static final class Record {
        final Object data;
        final long expiresAt;

        Record(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args);
                });
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        DynamicKey key = null;
        EvictProvider evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                //noinspection unchecked
                loader = (Observable<Object>) arg;
            } else if (arg instanceof DynamicKey) {
                key = (DynamicKey) arg;
            } else if (arg instanceof EvictProvider) {
                evict = (EvictProvider) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable to load from");
        }
        final String prefix = method.getName() + "$";
        final String recordKey = prefix + (key == null ? "" : String.valueOf(key.getDynamicKey()));
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final EvictProvider evictProvider = evict;
        final Observable<Object> source = loader;
        return Observable.defer(() -> {
            if (evictProvider != null && evictProvider.evict()) {
                if (evictProvider instanceof EvictDynamicKey) {
                    records.remove(recordKey);
                } else {
                    records.keySet().removeIf(k -> k.startsWith(prefix));
                }
            }
            Record record = records.get(recordKey);
            if (record != null && (record.expiresAt == 0 || System.currentTimeMillis() < record.expiresAt)) {
                // This stub's Reply holds only the data, while RxCache's Reply also reports its
                // Source (memory, persistence or cloud).
                return Observable.just(new Reply<>(record.data));
            }
            return source.map(data -> {
                records.put(recordKey, new Record(data, lifeMillis <= 0 ? 0 : System.currentTimeMillis() + lifeMillis));
                return new Reply<>(data);
            });
        });
    }
}
