// Stand-in for drake Net (com.drake.net, not served): the global setup and the Post request the app
// makes, over OkHttp.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object NetConfig {
    /** Relative request paths resolve against it. */
    var host = ""
    var okHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter
    var errorHandler: NetErrorHandler = NetErrorHandler
}

fun NetConfig.initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
    this.host = host
    okHttpClient = OkHttpClient.Builder().apply(config).build()
}

/** POSTs [path] on the IO dispatcher and converts the answer to [M] with the request's converter. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    BodyRequest().apply {
        setPath(path)
        okHttpRequest.tag(tag)
        block?.invoke(this)
    }.execute<M>(typeOf<M>().javaType)
})
