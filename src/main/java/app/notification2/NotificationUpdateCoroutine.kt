/*
 * Rebuilds the media session controls for the song that is playing now. It checks whether that
 * song is in the liked album and, for offline songs, its download state, and builds a like button
 * and possibly a download button. It picks which activity the session opens from the user type,
 * then applies the buttons and the activity to the playback service's library session on the main
 * dispatcher. If no song is current, nothing is changed.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import app.download.DownloadHelper
import app.download2.PlayerUtils
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.player.service.PlaybackService
import com.obrenia.music.ui.activity.HomeActivity
import com.obrenia.music.ui.activity.LocalActivity
import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationUpdateCoroutine(
    private val service: PlaybackService
) {

    suspend operator fun invoke() {

        // Returns early when no song is current, so the session keeps its previous layout.
        val currentMedia =
            AdController.getAdController().currentSong
                .value ?: return

        val db = MusicDatabase.database
        // True when any song in the like album has the same media id as the current song; an empty
        // album gives false.
        val liked =
            db.value.likeAlbumDao
                .album.songs
                .any {
                    currentMedia.mediaId ==
                            it.mediaId
                }

        val buttons = mutableListOf<CommandButton>()

        buttons += CommandButton.Builder().setSessionCommand(
            SessionCommand(
                "like",
                Bundle.EMPTY
            )
        ).setCustomIconResId(
            if (liked) {
                R.drawable
                    .media3_icon_heart_filled
            } else {
                R.drawable
                    .media3_icon_heart_unfilled
            }
        ).setDisplayName("like").setExtras(Bundle.EMPTY).setEnabled(true).build()

        // Only offline songs get a download button, so online songs show just the like button.
        if (currentMedia.offline) {

            val downloads =
                DownloadHelper.downloadsFlow
                    .value

            val download =
                downloads[currentMedia.mediaId]

            // A missing download entry gives a null state and falls to the plain download icon, as
            // does any state other than 0, 2 or 3.
            val icon =
                when (download?.state) {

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

            buttons += CommandButton.Builder().setSessionCommand(
                SessionCommand(
                    "download",
                    Bundle.EMPTY
                )
            ).setCustomIconResId(icon).setDisplayName("download").setExtras(Bundle.EMPTY).setEnabled(true).build()
        }

        // The activity opened from the notification depends on the user type reported by
        // AdController.
        val intent = if (
            AdController
                .isOrganicUser()
        ) {
            LocalActivity::class.java
        } else {
            HomeActivity::class.java
        }

        // The request code is fixed at 500, so each update builds a PendingIntent with the same
        // identity; how it replaces an earlier one depends on the flags from PlayerUtils.
        val activity = PendingIntent.getActivity(
            service.application,
            500,
            Intent(
                service.application,
                intent
            ),
            PlayerUtils.getPendingIntentFlags()
        )

        // The lookups above run on the caller's dispatcher; only the session updates are moved to
        // the main dispatcher.
        withContext(Dispatchers.Main) {
            MediaSessionLayoutUpdate(
                service = service,
                layout = buttons,
                intent = activity
            )()
        }
    }

    /**
     * Holds a finished layout and activity and applies both to the service's library session when
     * invoked.
     */
    private class MediaSessionLayoutUpdate(

        private val service: PlaybackService,

        private val layout: List<CommandButton>,

        private val intent: PendingIntent

    ) {

        suspend operator fun invoke() {

            // Apply the custom layout to the session
            val session =
                service.mediaLibrarySession

            session.setCustomLayout(layout)

            // Update the session activity and pass it on to the connected controllers
            session.setSessionActivity(intent)
        }
    }
}
