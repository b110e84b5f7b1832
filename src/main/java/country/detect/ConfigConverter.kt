package country.detect

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ResponseException
import com.google.gson.JsonParser
import okhttp3.Response
import java.lang.reflect.Type

/**
 * The config server's converter: a String is the body as it came; any other type is read (Gson) from
 * the body's respData. An answer other than 2xx is a ResponseException.
 */
class ConfigConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        val body = response.body?.string().orEmpty()
        if (!response.isSuccessful) throw ResponseException(response, "HTTP ${response.code}: $body")
        if (succeed == String::class.java) return body as R
        return GsonHolder.gson.fromJson(JsonParser.parseString(body).asJsonObject.get("respData"), succeed)
    }
}
