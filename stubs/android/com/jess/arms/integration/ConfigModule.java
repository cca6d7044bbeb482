// Replacement for MVPArms' ConfigModule: an app class named in the manifest (meta-data with the value
// "ConfigModule") that sets the base URL, converters and interceptors of the network layer.
package com.jess.arms.integration;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import retrofit2.Converter;

public interface ConfigModule {

    void applyOptions(Context context, Options options);

    /** The settings every ConfigModule adds to. */
    final class Options {
        String baseUrl;
        final List<Converter.Factory> converterFactories = new ArrayList<>();
        final List<Interceptor> interceptors = new ArrayList<>();

        public Options baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Options addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Options addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
