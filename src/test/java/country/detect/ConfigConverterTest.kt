/*
 * Tests the network layer's ConfigConverter and ConfigErrorHandler against a local server. The
 * test parses the configs list, posts feedback and reads the reply, then stops the server and
 * checks that the next request fails with an IOException. NetConfig is set up once with the
 * server's url, so later requests resolve against it.
 */
package country.detect

import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.initialize
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.utils.scopeNet
import com.obrenia.music.data.bean.ConfigModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** The config server's answers as AdController's config fetch and the feedback post request them. */
@RunWith(RobolectricTestRunner::class)
class ConfigConverterTest {
    @Test
    fun configsAndFeedbackThenTheServerDown() = runBlocking {
        val server = LocalServer().start()
        try {
            // Points the library at the local server and installs the converter that parses the
            // answers and the error handler.
            NetConfig.initialize(server.url) {
                setErrorHandler(ConfigErrorHandler())
                setConverter(ConfigConverter())
            }
            val configs = coroutineScope { Post<List<ConfigModel>>("abtest/conf") { param("bundle_id" to "org.example.audio") }.await() }
            // The server answers with two configs, for groups A and B.
            assertEquals(listOf("A", "B"), configs.map { it.test_group })
            assertEquals("remoteA", configs[0].adConfigs[0].inAdvArrays[0].adId)

            val answer = coroutineScope { Post<String>("head/feedback") { param("mailbox" to "a@b.c", "depicted" to "It skips") }.await() }
            assertEquals(200, JSONObject(answer).getInt("returnCode"))
            // Checks that the server received the posted field, not only that it answered 200.
            assertEquals("It skips", server.feedback.single()["depicted"])
        } finally {
            server.stop()
        }
        // With the server down the request fails into the scope's catch block.
        val failure = CompletableDeferred<Throwable>()
        val caught = java.util.concurrent.CountDownLatch(1) // the request starts once the catch block is set
        // The catch block is attached after scopeNet returns, so the latch holds the request back
        // until it is registered.
        scopeNet(Dispatchers.IO) { caught.await(); Post<List<ConfigModel>>("abtest/conf").await() }.catch { failure.complete(it) }
        caught.countDown()
        // withTimeout fails the test after 10 s if the catch block never runs.
        assertTrue(withTimeout(10_000) { failure.await() } is IOException)
    }
}
