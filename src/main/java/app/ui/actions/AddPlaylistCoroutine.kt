/*
 * Saves or removes the activity's custom album in the local music database, depending on whether
 * addView is selected, and confirms the result with a toast. The database calls run on whatever
 * context the caller supplies, and only the toasts and the notification prompt switch to
 * Dispatchers.Main. AddPlaylistCoroutine keeps the activity it is given and passes it to
 * addPlaylist when invoked as a SuspendUI0.
 */
package app.ui.actions

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.player.PopUtil
import app.startup.AdController
import com.beatmusicplayer.app.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.ui.activity.AlbumDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addPlaylist(activity: AlbumDetailActivity) {
    // The selected state of addView picks the branch: selected deletes the album, unselected
    // updates it.
    if (activity.binding.addView.isSelected) {
        // A null customAlbum makes either branch do nothing, with no database call and no toast.
        activity.customAlbum?.let {
            MusicDatabase.database.value.customAlbumDao.delete(it)
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.removed_from_library),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    } else {
        activity.customAlbum?.let {
            val dao = MusicDatabase.database.value.customAlbumDao
            // Every track is flagged newAdded before the update, so the stored album carries the
            // flag on all of its songs.
            it.songs.forEach { track -> track.newAdded = true }

            dao.update(it)

            // Any exception from the analytics event is caught and only logged, so a failure here
            // still lets the save toast show.
            try {
                val params = Bundle()
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()))

                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("save_album_CK", params)
                Log.i("logEvent", "save_album_CK   " + params.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.saved_to_library),
                    Toast.LENGTH_SHORT
                ).show()
                // Runs on the main thread, right after the save toast and only on the save path.
                PopUtil.maybeRequestNotifications()
            }
        }
    }
}

/** Launched from Java as `new AddPlaylistCoroutine(activity, null)`: runs addPlaylist. */
class AddPlaylistCoroutine(private val activity: AlbumDetailActivity, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = addPlaylist(activity)
}
