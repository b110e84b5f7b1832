// Stand-in for drake Net (com.drake.net, not served): a POST with form parameters, sent through
// OkHttp and converted by the request's (or the global) converter.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException

class BodyRequest {
    val okHttpRequest = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    private var path = ""
    private val form = FormBody.Builder()

    /** A path without a scheme is taken relative to [NetConfig.host]. */
    fun setPath(path: String?) {
        this.path = path.orEmpty()
    }

    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    /** Form parameters; null values are left out. */
    fun param(vararg params: Pair<String, Any?>) {
        params.forEach { (name, value) -> if (value != null) form.add(name, value.toString()) }
    }

    fun buildRequest(): Request =
        okHttpRequest.url(if (path.contains("://")) path else NetConfig.host + path).post(form.build()).build()

    fun <M> execute(type: Type): M = okHttpClient.newCall(buildRequest()).execute().convert(type)
}

@Suppress("UNCHECKED_CAST")
fun <R> Response.convert(type: Type): R = try {
    (request.tag(NetConverter::class.java) ?: NetConfig.converter).onConvert<R>(type, this) as R
} catch (e: CancellationException) {
    throw e
} catch (e: NetException) {
    throw e
} catch (e: Throwable) {
    throw ConvertException(this, "An unexpected error occurred in the converter", e)
}
