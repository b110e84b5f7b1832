/*
 * Submits the feedback form from FeedbackActivity and reports the outcome. run reads the email and
 * detail fields and posts them to "head/feedback" through FeedbackPostRequest inside an async
 * block on the IO dispatcher. It then waits for the response body as a String and parses its
 * returnCode. FeedbackParamsBuilder supplies the form fields, and FeedbackPostRequest builds the
 * request and executes it synchronously. A returnCode of 200 finishes the activity and shows a
 * success message; any other code shows a failure message.
 */
package app.ui.actions

import android.os.Build
import android.widget.Toast
import com.beatmusicplayer.app.R
import com.obrenia.music.ui.activity.FeedbackActivity
import app.discover.AppPrefs.INSTANCE as AppPrefs
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.tag.NetTag
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FeedbackSubmitJob(private val activity: FeedbackActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: FeedbackActivity, c: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run(p1)

    suspend fun run(scope: CoroutineScope) {
        val email = activity.binding.editEmail.editableText.toString()
        val detail = activity.binding.editDetail.editableText.toString()
        val params = FeedbackParamsBuilder(email, detail)
        // A fresh SupervisorJob becomes the parent of this async, detaching it from the scope's
        // job: a failure surfaces only through await and does not cancel the scope.
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            FeedbackPostRequest.post(this, "head/feedback", params = params)
        }
        val json = NetDeferred(deferred).await()
        // getInt throws JSONException if the body is not JSON or has no integer returnCode; a
        // returnCode of 500, for example, takes the failure branch.
        if (JSONObject(json).getInt("returnCode") == 200) {
            activity.finish()
            val message = activity.getString(R.string.feedback_successful)
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(message, "getString(R.string.feedback_successful)", message, Toast.LENGTH_SHORT)
        } else {
            val message = activity.getString(R.string.feedback_failed)
            com.bytedance.sdk.openadsdk.Kjv.a_2.h(message, "getString(R.string.feedback_failed)", message, Toast.LENGTH_SHORT)
        }
    }

    internal class FeedbackParamsBuilder(
        private val email: String,
        private val detail: String,
    ) : (BodyRequest) -> Unit {
        override fun invoke(builder: BodyRequest) {
            // Each pair becomes one form parameter. subject carries only "yes" or "no", chosen by
            // whether AppPrefs.ytbCookie2 is non-empty. packageName and clientVersion are fixed
            // strings.
            builder.param(
                "packageName" to "com.beatmusicplayer.app",
                "mailbox" to email,
                "nationName" to Locale.getDefault().country,
                "subject" to if (AppPrefs.ytbCookie2.isNotEmpty()) "yes" else "no",
                "depicted" to detail,
                "phoneModel" to Build.MODEL,
                "clientVersion" to "1.0.2",
                "phoneVersion" to Build.VERSION.SDK_INT.toString()
            )
        }
    }

    internal object FeedbackPostRequest {
        @OptIn(ExperimentalStdlibApi::class)
        internal suspend fun post(
            scope: CoroutineScope,
            path: String,
            tag: Any? = null,
            params: ((BodyRequest) -> Unit)? = null
        ): String {
            val context = scope.coroutineContext
            // Throws CancellationException before any network work if the caller's job is already
            // cancelled.
            context.ensureActive()
            val b = BodyRequest().apply {
                setPath(path)
                // callTimeout limits the whole call, from connecting to reading the body, to 5
                // seconds.
                setClient { callTimeout(5, TimeUnit.SECONDS) }
                val handler = context[CoroutineExceptionHandler]
                // The context's exception handler, when one exists, is attached as the request
                // group; otherwise the tag is null.
                okHttpRequest.tag(NetTag.RequestGroup::class.java, handler?.let { NetTag.RequestGroup(it) })
                okHttpRequest.tag(tag)
                params?.invoke(this)
            }
            // Records String as the expected result type for converters that read RequestKType.
            b.okHttpRequest.tag(NetTag.RequestKType::class.java, NetTag.RequestKType(typeOf<String>()))
            val request = b.buildRequest()
            // execute blocks the calling thread, which is why run calls post from the IO
            // dispatcher.
            val response = b.okHttpClient
                .newCall(request)
                .execute()
            // Only the conversion step is wrapped; cancellation and network errors pass through unchanged.
            return try {
                // A converter tagged on the request takes precedence over NetConfig.converter.
                val converter = response.request.tag(NetConverter::class.java)
                val result: Any? = (converter ?: NetConfig.converter).onConvert<Any>(typeOf<String>().javaType, response)
                // A converter that returns a non-String makes this cast throw ClassCastException,
                // which the last catch wraps in ConvertException.
                result as String
            } catch (e: CancellationException) {
                // Rethrown unchanged so that cancellation is not reported as a conversion error.
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}
