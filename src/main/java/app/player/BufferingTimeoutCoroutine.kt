package app.player

import kotlinx.coroutines.delay

suspend fun AudioPlayerImpl.bufferingTimeoutCoroutine() {
        delay(10000)
        // 2 表示播放器仍在缓冲
        if (exoPlayer.playbackState == 2) {
            // At most two automatic skips happen until a new list resets retryCount.
            if (retryCount < 2) {
                stop()
                next()
                retryCount++
            }
        }
    }
