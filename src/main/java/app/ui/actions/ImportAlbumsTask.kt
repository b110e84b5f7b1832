/*
 * Saves the albums the user selected on ImportActivity to the database and closes the screen.
 * invoke() reads the CustomAlbum rows from the list adapter and stops with a toast if none is
 * selected. Otherwise it logs a click event and updates each selected album through the custom
 * album DAO on the IO dispatcher. It then finishes the activity, shows a success toast and logs
 * how many distinct songs were imported.
 */
package app.ui.actions

import android.os.Bundle
import android.util.Log
import app.startup.AdController.application
import com.beatmusicplayer.app.R
import com.drake.brv.utils.mutable
import com.google.firebase.analytics.FirebaseAnalytics
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.ui.activity.ImportActivity
import country.detect.AdController.getAndroidId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportAlbumsTask(private val activity: ImportActivity) : SuspendUI0 {
    constructor(activity: ImportActivity, c: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend operator fun invoke() {
        // Only CustomAlbum entries with selected set count; other models in the adapter are
        // ignored.
        val models = activity.binding.recyclerView.mutable
            .filterIsInstance<CustomAlbum>()
            .filter { it.selected }
        if(models.isEmpty()){
            activity.getString(R.string.please_select_the_playlist_to_import).showToast()
            return
        }

        try {
            val bundle = Bundle()
            bundle.putString("device",getAndroidId(application))
            FirebaseAnalytics.getInstance(application).logEvent("playlist_button_CK", bundle)
            Log.i("logEvent","playlist_button_CK   " +bundle.toString().replace("Bundle","") )
        } catch (e: Exception) {
            Log.i("logEvent","error: "+e.toString())

        }
        // The database writes run off the main thread, and finish() is reached only after the
        // whole loop returns.
        withContext(Dispatchers.IO) {
            models.forEach {
                MusicDatabase.DaoProvider.getCustomAlbumDao().update(it)
            }
        }
        activity.finish()
        activity.getString(R.string.import_success).showToast()
        try {
            val bundle = Bundle()
            bundle.putString("device",getAndroidId(application))
            // Duplicates are removed by mediaId, so albums of 3 and 2 songs that share one mediaId
            // give a count of 4.
            val songs = arrayListOf<SongEntity>()
            for (album in models) {
                songs.addAll(album.songs)
            }
            // number of distinct songs imported
            bundle.putInt("count",songs.map { it.mediaId }.toSet().size)
            FirebaseAnalytics.getInstance(application).logEvent("import_success", bundle)
            Log.i("logEvent","import_success   " +bundle.toString().replace("Bundle","") )
        } catch (e: Exception) {
            Log.i("logEvent","error: "+e.toString())

        }
    }
}
