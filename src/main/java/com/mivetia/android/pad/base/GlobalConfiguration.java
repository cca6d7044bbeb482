package com.mivetia.android.pad.base;

import android.content.Context;

import com.jess.arms.integration.ConfigModule;
import com.mivetia.android.pad.mvp.ui.api.service.CommonService;
import com.mivetia.android.pad.utils.FuckJsonInterceptor;

import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Network setup of the Retrofit services, named in the manifest as a ConfigModule. The base URL is
 * CommonService.HOST unless the system property api.host names another; every service returns the
 * raw String, and jsonp answers are unwrapped as on the OkExt side.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, Options options) {
        options.baseurl(System.getProperty("api.host", CommonService.HOST))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addInterceptor(new FuckJsonInterceptor());
    }
}
