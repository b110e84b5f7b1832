package app.player

import androidx.media3.common.Player
import kotlinx.coroutines.delay

suspend fun AudioPlayerImpl.bufferingTimeoutCoroutine() {
        delay(10000)
        if (exoPlayer.playbackState == Player.STATE_BUFFERING) {
            // At most two automatic skips happen until a new list resets retryCount.
            if (retryCount < 2) {
                stop()
                next()
                retryCount++
            }
        }
    }
