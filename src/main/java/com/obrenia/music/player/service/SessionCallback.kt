/*
 * This callback handles the session for PlaybackService. onConnect grants the custom "like" and
 * "download" commands on top of the defaults. onCustomCommand applies them to AdController's
 * current song, and any other action is answered as not supported. Playback resumption is refused
 * by handing back a future that is never completed. The action strings matched in onCustomCommand
 * must match the ones registered in onConnect, or controllers can never send them.
 */
package com.obrenia.music.player.service

import android.os.Bundle
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ConnectionResult
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import androidx.media3.session.SessionResult
import app.download.DownloadHelper
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import ads.binder.CoroutineLauncher
import app.download2.likeToggle
import kotlinx.coroutines.Dispatchers
import app.startup.AdController

internal class SessionCallback : MediaLibrarySession.Callback {

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle
    ): ListenableFuture<SessionResult> {
        // Matching is by action string alone, and the args bundle is ignored.
        when (customCommand.customAction) {
            "like" -> AdController.getAdController().run {
                // With no current song nothing happens, but the success result below is still
                // returned.
                currentSong.value?.let {
                    CoroutineLauncher.launch(Dispatchers.IO) {
                        likeToggle(it, true)
                    }
                }
            }

            "download" -> AdController.getAdController().run {
                currentSong.value?.let {
                    // The download is started directly on the calling thread, unlike the like
                    // toggle, which is launched on IO.
                    DownloadHelper.download(song = it)
                }
            }

            else -> return Futures.immediateFuture(SessionResult(SessionError.ERROR_NOT_SUPPORTED))
        }
        // Returned at once for both actions, before the launched like toggle completes, so the
        // controller learns nothing about its outcome.
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {

        // 不恢复播放：返回一个永远不会完成的 future
        return SettableFuture.create()
    }

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {
        // The default result already holds the standard session and player commands, so the custom
        // ones are added on top of it rather than replacing it.
        val connectionResult = super.onConnect(session, controller)
        val sessionCommands =
            connectionResult.availableSessionCommands.buildUpon().apply {
                // The commands are identified only by their action strings, and their extras are
                // left empty.
                add(SessionCommand("like", Bundle.EMPTY))
                add(SessionCommand("download", Bundle.EMPTY))
            }.build()
        // Player commands pass through unchanged, so only the available session commands differ
        // from the default.
        return ConnectionResult.accept(
            sessionCommands,
            connectionResult.availablePlayerCommands,
        )
    }
}
