/*
 * Removes the activity's selected songs from the liked list. run keeps the liked songs whose
 * mediaId matches no selected song and leaves edit mode on the main thread. After a 300 ms wait it
 * stores the remaining songs as a new LikeAlbum and launches deleteLikeSongs for the selected
 * songs on the IO dispatcher.
 */
package app.ui.actions

import com.obrenia.music.data.bean.LikeAlbum
import com.obrenia.music.data.db.MusicDatabase
import com.obrenia.music.ui.activity.LikedListActivity
import app.startup.AdController
import ads.binder.CoroutineLauncher
import app.download2.deleteLikeSongs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

class LikedSongsDeleteJob(private val activity: LikedListActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: LikedListActivity, c: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val allSongs = MusicDatabase.DaoProvider.getLikeAlbumDao().album.songs
        // toMutableList copies the selection, so later changes to the activity's selection do not
        // change which songs are deleted below.
        val selected = activity.selectedSongs.toMutableList()
        // For example, liked A, B and C with B selected leaves A and C; songs are matched by
        // mediaId only.
        val remaining = allSongs.filter { song -> selected.none { it.mediaId == song.mediaId } }
        withContext(Dispatchers.Main) {
            LikedSongsRefreshJob(activity).run()
        }
        delay(300)
        MusicDatabase.DaoProvider.getLikeAlbumDao().insert(LikeAlbum(remaining))
        val currentActivity = AdController.currentActivity
        // With no current activity, the liked album is still rewritten, but deleteLikeSongs is not
        // run.
        if (currentActivity != null) {
            CoroutineLauncher.launch(
                currentActivity,
                dispatcher = Dispatchers.IO,
                block = { deleteLikeSongs(selected) }
            )
        }
    }

    internal class LikedSongsRefreshJob(private val activity: LikedListActivity) {
        fun run() {
            activity.updateEditMode(false)
            activity.songAdapter.dismiss()
        }
    }
}
