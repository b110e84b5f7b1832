package app.notification2

import al.e1_2
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import app.download.DownloadHelper
import app.download2.PlayerUtils
import app.startup.AdController
import app.util.CoroutineUtils
import com.beatmusicplayer.app.R
import com.google.common.collect.ImmutableList
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.player.service.PlaybackService
import com.obrenia.music.ui.activity.HomeActivity
import com.obrenia.music.ui.activity.LocalActivity
import app.dispatch.b_2
import app.dispatch.f6_2
import app.dispatch.o3_2
import app.dispatch.y4_2
import app.inputcontent.c_2
import y1.l0_2
import y1.p_2

internal class NotificationUpdateCoroutine(
    private val service: PlaybackService
) {

    suspend operator fun invoke() {

        // Without a current song there is nothing to show, so the session layout and activity stay
        // unchanged.
        val currentMedia =
            AdController.getAdController().currentSong
                .value ?: return

        val db = MusicDatabase.database
        // The heart is filled only when some liked song has the same mediaId as the current one.
        val liked =
            db.getLikeAlbumDao()
                .getSongs()
                .any {
                    currentMedia.mediaId ==
                            it.mediaId
                }

        val buttons = mutableListOf<b_2>()

        buttons += b_2(
            f6_2(
                Bundle.EMPTY,
                "like"
            ),
            -1,
            0,
            if (liked) {
                R.drawable
                    .media3_icon_heart_filled
            } else {
                R.drawable
                    .media3_icon_heart_unfilled
            },
            null,
            "like",
            Bundle.EMPTY,
            true
        )

        // Only offline songs get a download button; other songs show the like button alone.
        if (currentMedia.offline) {

            val downloads =
                DownloadHelper.downloadsFlow
                    .value

            val download =
                downloads[currentMedia.mediaId]

            // A song with no entry in the downloads map gets the plain download icon; states 0 and
            // 2 share the in-progress icon.
            val icon =
                when (download?.b) {

                    3 ->
                        R.drawable
                            .downloaded_white

                    0,
                    2 ->
                        R.drawable
                            .downloading

                    else ->
                        R.drawable.download
                }

            buttons += b_2(
                f6_2(
                    Bundle.EMPTY,
                    "download"
                ),
                -1,
                0,
                icon,
                null,
                "download",
                Bundle.EMPTY,
                true
            )
        }

        // Organic users open LocalActivity from the notification, all others open HomeActivity.
        val intent = if (
            AdController
                .isOrganicUser()
        ) {
            LocalActivity::class.java
        } else {
            HomeActivity::class.java
        }

        // The fixed request code 500 means repeated calls for the same activity class match the
        // same PendingIntent instead of creating new ones.
        val activity = PendingIntent.getActivity(
            service.application,
            500,
            Intent(
                service.application,
                intent
            ),
            PlayerUtils.getPendingIntentFlags()
        )

        CoroutineUtils.runInScope {
            MediaSessionLayoutUpdate(
                service = service,
                layout = buttons,
                intent = activity
            )()
        }
    }

    private class MediaSessionLayoutUpdate(

        private val service: PlaybackService,

        private val layout: List<b_2>,

        private val intent: PendingIntent

    ) {

        suspend operator fun invoke() {

            // Apply the custom layout to the session
            val session =
                service.mediaLibrarySession

            e1_2.g(
                layout,
                "layout must not be null"
            )

            val impl = session.a

            // Copying here means later additions to the mutable buttons list cannot change the
            // applied layout.
            val customLayout =
                ImmutableList.copyOf(layout)

            impl.A = customLayout
            impl.s.e = customLayout
            impl.d(c_2(customLayout))

            // Update the session activity and pass it on to the connected controllers
            val mediaSession =
                service.mediaLibrarySession

            if (l0_2.a_5 >= 31) {
                e1_2.d(
                    o3_2.a_2.a(intent)
                )
            }

            val sessionImpl =
                mediaSession.a

            sessionImpl.t = intent

            val controllers =
                sessionImpl.g.d.f()

            for (
                i in
                0 until
                controllers.size
            ) {

                val controller =
                    controllers[i]

                // Controllers that fail either this check or the connection check below get no new
                // intent.
                if (
                    controller.b < 3
                ) {
                    continue
                }

                val isControllerConnected =
                    sessionImpl.g.d.i(
                        controller
                    )

                if (
                    !isControllerConnected
                ) {
                    continue
                }

                sessionImpl.c(
                    controller,
                    y4_2(7, intent)
                )

                if (
                    sessionImpl.i(
                        controller
                    )
                ) {

                    // A RemoteException from one controller is logged, and the loop goes on to the
                    // remaining controllers.
                    try {

                        sessionImpl.h.i
                            .B(
                                0,
                                intent
                            )

                    } catch (e: RemoteException) {

                        p_2.e(
                            "MediaSessionImpl",
                            "Exception in using media1 API",
                            e
                        )
                    }
                }
            }
        }
    }
}
