// Replacement for MVPArms' RepositoryManager: Retrofit services (RxJava 2 adapter, the ConfigModules'
// converters and interceptors) on the configured base URL, and cache services through RxCache.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rx_cache2.internal.RxCache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final ConfigModule.Options mOptions;
    private Retrofit mRetrofit;
    private final RxCache mRxCache = new RxCache();
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mCaches = new ConcurrentHashMap<>();

    public RepositoryManager(ConfigModule.Options options) {
        this.mOptions = options;
    }

    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            for (Interceptor interceptor : mOptions.interceptors) {
                client.addInterceptor(interceptor);
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mOptions.baseUrl)
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            for (Converter.Factory factory : mOptions.converterFactories) {
                builder.addConverterFactory(factory);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return (T) mServices.computeIfAbsent(service, c -> retrofit().create(c));
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainCacheService(@NonNull Class<T> cache) {
        return (T) mCaches.computeIfAbsent(cache, mRxCache::using);
    }
}
