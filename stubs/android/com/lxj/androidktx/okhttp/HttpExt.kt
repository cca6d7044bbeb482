// Replacement for AndroidKTX's http extensions (the library is not served): http(url) / url.http()
// build a request on OkExt's base URL (for relative URLs) and client; params go into the query string
// for GET, into a form body for POST, or into a multipart body (File values as file parts) when
// isMultiPart is set. get<T>()/post<T>() run the call on an IO thread and parse the JSON answer with
// Gson into T; a failed call, a non-2xx status or unparsable JSON gives null.
package com.lxj.androidktx.okhttp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.lang.reflect.Type
import java.net.URLConnection

class RequestWrapper(val url: String) {
    private val paramMap = LinkedHashMap<String, Any?>()
    private var multiPart = false

    fun params(map: Map<String, Any?>, isMultiPart: Boolean = false): RequestWrapper {
        paramMap.putAll(map)
        multiPart = isMultiPart
        return this
    }

    private fun fullUrl(): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url
        else OkExt.baseUrl().trimEnd('/') + "/" + url.trimStart('/')

    @PublishedApi
    internal fun buildRequest(isPost: Boolean): Request {
        val values = paramMap.filterValues { it != null }
        if (!isPost) {
            val urlBuilder = HttpUrl.get(fullUrl()).newBuilder()
            values.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v.toString()) }
            return Request.Builder().url(urlBuilder.build()).get().build()
        }
        val body: RequestBody = if (multiPart) {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            values.forEach { (k, v) ->
                if (v is File) {
                    if (v.exists()) builder.addFormDataPart(k, v.name, RequestBody.create(MediaType.parse(mimeType(v)), v))
                } else {
                    builder.addFormDataPart(k, v.toString())
                }
            }
            builder.build()
        } else {
            val builder = FormBody.Builder()
            values.forEach { (k, v) -> builder.add(k, v.toString()) }
            builder.build()
        }
        return Request.Builder().url(fullUrl()).post(body).build()
    }

    private fun mimeType(file: File): String = when (file.extension.lowercase()) {
        "mp3" -> "audio/mpeg"
        "wav" -> "audio/wav"
        "m4a", "mp4" -> "audio/mp4"
        "aac" -> "audio/aac"
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        else -> URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    }

    @PublishedApi
    internal fun <T> execute(isPost: Boolean, type: Type): Deferred<T?> = GlobalScope.async(Dispatchers.IO) {
        try {
            OkExt.okHttpClient.newCall(buildRequest(isPost)).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val text = response.body()?.string() ?: return@use null
                Gson().fromJson<T>(text, type)
            }
        } catch (e: Exception) {
            null
        }
    }
}

fun http(url: String): RequestWrapper = RequestWrapper(url)

@JvmName("httpOfString")
fun String.http(): RequestWrapper = RequestWrapper(this)

/** Same as the member; for callers that import it by name. */
fun RequestWrapper.params(map: Map<String, Any?>, isMultiPart: Boolean = false): RequestWrapper =
    this.params(map, isMultiPart)

inline fun <reified T> RequestWrapper.get(): Deferred<T?> = execute(false, object : TypeToken<T>() {}.type)

inline fun <reified T> RequestWrapper.post(): Deferred<T?> = execute(true, object : TypeToken<T>() {}.type)
