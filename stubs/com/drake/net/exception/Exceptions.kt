// Stand-in for drake Net (com.drake.net, not served): its request exceptions.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException(open val request: Request, message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)

class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response.request, message, cause)

/** The server answered, but not with what was asked for (e.g. a status other than 2xx). */
class ResponseException(val response: Response, message: String? = null) : NetException(response.request, message)
