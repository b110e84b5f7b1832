/*
 * Toggles a song's liked state in two stores: the like album and the custom album with the id
 * my_like. The like album's new list is computed first. The custom album is then updated in a
 * separately launched IO coroutine, and after that the like album is saved. If showToast is set, a
 * toast on the main thread reports the change. Each store checks its own contents, so each flips
 * membership independently.
 */
package app.download2

import android.widget.Toast
import ads.binder.CoroutineLauncher
import app.player.PopUtil
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.CustomAlbum
import com.obrenia.music.data.bean.LikeAlbum
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.startup.AdController.application

suspend fun likeToggle(song: SongEntity, showToast: Boolean) {
    val likeAlbum = MusicDatabase.DaoProvider.getLikeAlbumDao().getAlbum()
    val songs = likeAlbum.songs
    // b is true when the song is already liked; it selects removal here and picks the toast below.
    val b = songs.any { it.mediaId == song.mediaId }
    val songsNew: List<SongEntity> = if (b) {
        val mySongs = likeAlbum.songs.toMutableList()
        // This keeps only entries equal to one whose mediaId differs, so every copy of the song
        // goes; for example, [a, s, s] becomes [a].
        mySongs.retainAll(mySongs.filter { s -> s.mediaId != song.mediaId })
        mySongs
    } else {
        // Going through a set avoids storing an entry equal to the song twice, using SongEntity
        // equality rather than mediaId; the set keeps insertion order, so the song ends up last.
        val mutableSetOf = likeAlbum.songs.toMutableSet()
        mutableSetOf += song
        mutableSetOf.toList()
    }

    // 同步到播单
    CoroutineLauncher.launch(Dispatchers.IO) {
        val customAlbum =
            MusicDatabase.DaoProvider.getCustomAlbumDao().getById("my_like")
        // With no my_like album yet, one is created holding just this song, whatever b was.
        if (customAlbum == null) {
            song.newAdded = true
            MusicDatabase.DaoProvider.getCustomAlbumDao().update(
                CustomAlbum(
                    id = "my_like",
                    songs = listOf(song)
                )
            )
        } else {
            val mySongs = customAlbum.songs.toMutableList()
            val i = mySongs.indexOfFirst { s -> s.mediaId == song.mediaId }
            // The match is found in the custom album's own list: a song found there is removed
            // even if the like album lacked it, and the reverse also holds.
            if (i != -1) {
                mySongs.removeAt(i)
            } else {
                // newAdded marks the song until clickRedDotCopy or clickRedDotRefresh clears the
                // flag.
                song.newAdded = true
                mySongs += song
            }

            MusicDatabase.DaoProvider.getCustomAlbumDao().update(
                CustomAlbum(
                    id = "my_like",
                    songs = mySongs
                )
            )
        }
    }

    MusicDatabase.DaoProvider.getLikeAlbumDao().insert(LikeAlbum(songsNew))
    withContext(Dispatchers.Main) {
        if (showToast) {
            if (b) {
                Toast.makeText(
                    application,
                    application.getString(R.string.removed_from_liked),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    application,
                    application.getString(R.string.added_to_liked),
                    Toast.LENGTH_SHORT
                ).show()
                // The notification request is reached only after an add with showToast set, never
                // after a removal.
                PopUtil.maybeRequestNotifications()
            }
        }
    }
}

/** Launched from Java as `new LikeToggle(song, showToast, null)`: runs likeToggle. */
class LikeToggle(private val song: SongEntity, private val showToast: Boolean, c: kotlin.coroutines.Continuation<*>?) : app.ui.actions.SuspendUI0 {
    override suspend fun invoke() = likeToggle(song, showToast)
}
