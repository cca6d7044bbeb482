/*
 * Rewrites OkHttp responses whose content-type contains text/html and whose body is wrapped in
 * parentheses. The outer pair is stripped, and the inner text is returned pretty-printed with a
 * text/html media type. All other responses pass through unchanged.
 */
package com.mivetia.android.pad.utils

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.nio.charset.Charset

/**
 * 对 jsonp 格式 (外层带括号) 的 text/html 响应做兼容, 去掉括号后按 json 返回
 */
class FuckJsonInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val response: Response = chain.proceed(chain.request())
    val contentType = response.header("content-type")
    if (contentType?.contains("text/html") == true) {
      val body: ResponseBody? = response.body()
      val source: BufferedSource? = body?.source()
      // Buffers the entire body so the clone holds all of it; reading the clone leaves the
      // original source unread, so a response returned unchanged keeps its body.
      source?.request(Long.MAX_VALUE)
      val buffer: Buffer? = source?.buffer()
      val clone: Buffer? = buffer?.clone()
      // The body is always decoded as UTF-8, whatever charset the header names.
      val bodyString: String? = clone?.readString(Charset.forName("UTF-8"))
      if (bodyString != null && bodyString.startsWith("(") && bodyString.endsWith(")")) {
        // For example, ({"a":1}) becomes {"a":1}.
        val jsonString = bodyString.substring(1, bodyString.length - 1)
        LogUtils.json(jsonString)
        return response.newBuilder()
          .body(ResponseBody.create(MediaType.parse("text/html"), JsonUtils.formatJson(jsonString)))
          .build()
      }
    }
    return response
  }

}
