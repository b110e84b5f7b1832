/*
 * Builds the JSON POST bodies of the YouTube Music endpoints and sends them through one shared
 * Ktor client. Each public call goes through post, which adds the shared headers, the query
 * parameters, the login headers when asked for, and a context block that names the client, the
 * locale and the visitor data, then lets the caller add its own fields. The client is rebuilt
 * whenever proxy is assigned; visitorData, cookie and cookieMap are read from AppPrefs once, when
 * the object is built.
 */
package app.network

import com.zionhuang.innertube.models.YouTubeClient
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.parseClientCookiesHeader
import app.discover.AppPrefs
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.net.Proxy
import java.security.MessageDigest
import java.util.Locale

/**
 * The low-level YouTube Music client: one Ktor client set up by [HttpClientConfig], and the session
 * it sends (visitor data, and the login cookie on requests made with setLogin).
 */
class HttpClientOwner {
    /** A new proxy rebuilds the Ktor client, so later requests go through it. */
    var proxy: Proxy? = null
        set(value) {
            // The field is set before createClient runs, since the engine block reads proxy.
            field = value
            httpClient = createClient()
        }
    /** The session saved by the login popup and the visitor-data bridge, so it outlives a restart. */
    var visitorData = AppPrefs.visitorData.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[2]) as String
    var cookie = AppPrefs.INSTANCE.ytbCookie
    var cookieMap: Map<String, String> = parseClientCookiesHeader(cookie)
    /**
     * Declared last so that createClient sees the properties above; at construction proxy is still
     * null.
     */
    private var httpClient = createClient()

    private fun createClient() = HttpClient(OkHttp) {
        engine { proxy = this@HttpClientOwner.proxy }
        HttpClientConfig(this@HttpClientOwner).invoke(this)
    }

    private suspend fun post(
        endpoint: String,
        client: YouTubeClient,
        setLogin: Boolean = false,
        query: Map<String, String?> = emptyMap(),
        body: JsonObjectBuilder.() -> Unit,
    ): HttpResponse = httpClient.post(endpoint) {
        headers {
            JsonHeaders.INSTANCE.invoke(this)
            YoutubeHeaders.INSTANCE.invoke(this)
        }
        // Ktor's parameter skips a null value, so browse's unset continuation, ctoken and type are
        // left out of the URL.
        query.forEach { (key, value) -> parameter(key, value) }
        // Login headers go only on setLogin requests that have a saved cookie, and authorization
        // is added only when the cookie has a SAPISID entry.
        if (setLogin && cookie.isNotEmpty()) {
            header("cookie", cookie)
            cookieMap["SAPISID"]?.let { header("authorization", sapisidHash(it)) }
        }
        setBody(buildJsonObject {
            putJsonObject("context") {
                putJsonObject("client") {
                    put("clientName", client.clientName)
                    put("clientVersion", client.clientVersion)
                    // These come from the default locale; for example, en_US gives hl "en" and gl
                    // "US".
                    put("hl", Locale.getDefault().language)
                    put("gl", Locale.getDefault().country)
                    put("visitorData", visitorData)
                }
            }
            // The caller's fields go at the top level, beside context.
            body()
        })
    }

    private fun sapisidHash(sapisid: String): String {
        // The hash covers the seconds since the epoch, the SAPISID and the origin. Each of SHA-1's
        // 20 bytes becomes two lowercase hex digits, so at second 1000 the result is "SAPISIDHASH
        // 1000_" followed by 40 hex characters.
        val time = System.currentTimeMillis() / 1000
        val digest = MessageDigest.getInstance("SHA-1").digest("$time $sapisid https://music.youtube.com".toByteArray())
        return "SAPISIDHASH ${time}_" + digest.joinToString("") { "%02x".format(it) }
    }

    suspend fun browse(
        client: YouTubeClient,
        browseId: String? = null,
        params: String? = null,
        continuation: String? = null,
        ctoken: String? = null,
        type: String? = null,
        setLogin: Boolean = false,
    ) = post("browse", client, setLogin, mapOf("continuation" to continuation, "ctoken" to ctoken, "type" to type)) {
        browseId?.let { put("browseId", it) }
        params?.let { put("params", it) }
    }

    suspend fun search(client: YouTubeClient, query: String, params: String? = null) = post("search", client) {
        put("query", query)
        params?.let { put("params", it) }
    }

    suspend fun getSearchSuggestions(client: YouTubeClient, input: String) =
        post("music/get_search_suggestions", client) { put("input", input) }

    suspend fun player(client: YouTubeClient, videoId: String) = post("player", client) { put("videoId", videoId) }

    suspend fun next(client: YouTubeClient, videoId: String) = post("next", client) { put("videoId", videoId) }
}
