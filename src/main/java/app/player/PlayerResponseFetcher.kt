package app.player

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import app.network.MusicApi
import app.startup.AdController
import com.google.firebase.analytics.FirebaseAnalytics
import com.zionhuang.innertube.models.response.PlayerResponse
import kotlinx.coroutines.runBlocking

/**
 * 调用 [MusicApi.getPlayerResponse] 获取播放响应。
 *
 * 该挂起函数直接返回请求得到的 [Result]。
 *
 * @param mediaId 媒体 ID
 * @return 包裹了 [PlayerResponse] 的 Result
 */
suspend fun playerResponseFetcher(mediaId: String): Result<PlayerResponse> {
    // The Result is passed through unchanged; callers handle failure and a null body.
    return MusicApi.getPlayerResponse(mediaId)
}

/**
 * Points the data spec of a streamed song (its key is the media id) at its stream url: the one kept
 * in [urlCache] while it has not expired, else one chosen from a fresh player response and kept
 * until the response expires. Muxed formats give the second highest average bitrate (the higher
 * of two, or the only one); audio formats give the highest bitrate when [highQuality], else the
 * second (the first when alone). A status other than "OK" is logged as [failedEvent], if given,
 * and thrown. Runs on a loader thread, so it blocks on the request.
 */
fun resolveStreamUrl(dataSpec: DataSpec, urlCache: HashMap<String, Pair<String, Long>>, highQuality: Boolean, failedEvent: String?): DataSpec {
    val mediaId = dataSpec.key ?: error("No media id")
    urlCache[mediaId]?.takeIf { it.second > System.currentTimeMillis() }?.let { return dataSpec.withUri(Uri.parse(it.first)) }
    // A download paused or removed while this blocks interrupts the thread: that must leave as an IOException,
    // the only kind the cache closes its source for (any other keeps the song's cache span locked).
    val response = try { runBlocking { playerResponseFetcher(mediaId) }.getOrThrow() } catch (e: InterruptedException) { throw java.io.InterruptedIOException() }
    val status = response.playabilityStatus
    if (status.status != "OK") {
        if (failedEvent != null) try {
            val bundle = Bundle()
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))
            bundle.putString("reason", status.status)
            bundle.putString("songId", mediaId)
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent(failedEvent, bundle)
            Log.i("logEvent", "$failedEvent   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: " + e.message)
        }
        throw java.io.IOException(PlaybackException(status.reason, null, PlaybackException.ERROR_CODE_REMOTE_ERROR))
    }
    val streamingData = response.streamingData
    val format = if (response.useMuxedFormats) {
        val sorted = streamingData?.formats?.sortedWith(ItagComparator<Any>())
        if (sorted?.size == 1) sorted.first() else sorted?.getOrNull(if (sorted.size == 2) 1 else sorted.size - 2)
    } else {
        val sorted = streamingData?.adaptiveFormats?.filter { it.audioQuality != null }?.sortedWith(BitrateComparator<Any>())
        (if (highQuality) sorted?.firstOrNull() else sorted?.getOrNull(1)) ?: sorted?.firstOrNull()
    }
    // The range runs from 0 to the content length, or to 10000000 when the length is absent.
    val url = format?.url?.let { it + "&range=0-" + (format.contentLength ?: 10000000) } ?: throw java.io.IOException("No stream url for $mediaId")
    urlCache[mediaId] = url to System.currentTimeMillis() + (streamingData?.expiresInSeconds?.toIntOrNull() ?: 0) * 1000L
    return dataSpec.withUri(Uri.parse(url))
}
