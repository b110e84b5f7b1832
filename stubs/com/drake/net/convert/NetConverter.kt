// Stand-in for drake Net (com.drake.net, not served): turns a response into the requested type.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** The default: the body as a String; no other type. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? =
            if (succeed == String::class.java) response.body?.string() as R?
            else throw ConvertException(response, "No converter for $succeed")
    }
}
