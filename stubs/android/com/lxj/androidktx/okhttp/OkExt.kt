// Replacement for AndroidKTX's OkExt (the library is not served): holds the base URL for relative
// request URLs and the OkHttpClient (with the interceptors given) that http(...) requests use.
package com.lxj.androidktx.okhttp

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OkExt {
    private var baseUrl = ""
    private val interceptorList = ArrayList<Interceptor>()

    var okHttpClient: OkHttpClient = buildClient()
        private set

    fun baseUrl(): String = baseUrl

    fun baseUrl(url: String): OkExt {
        baseUrl = url
        return this
    }

    fun interceptors(vararg interceptors: Interceptor): OkExt {
        interceptorList.addAll(interceptors)
        okHttpClient = buildClient()
        return this
    }

    private fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        interceptorList.forEach { builder.addInterceptor(it) }
        return builder.build()
    }
}
