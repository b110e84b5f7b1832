/*
 * Inserts songs into the stored queue at index without duplicates: entries matching an incoming
 * mediaId are removed first, then setQueueItems receives the list without starting playback.
 */
package app.player

import com.obrenia.music.data.bean.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioPlayerImpl.addAllCoroutine(songs: List<SongEntity>, index: Int) {
        val list = withContext(Dispatchers.IO) {
            playlistSourceLazy.value.getAll().toMutableList()
        }

        songs.forEach { song ->
            val idx = list.indexOfFirst { it.mediaId == song.mediaId }
            if (idx != -1) {
                list.removeAt(idx)
            }
        }

        // Removals shrink the list, so index 6 with four entries left appends at 4.
        val insertAt = index.coerceAtMost(list.size)
        list.addAll(insertAt, songs)

        setQueueItems(insertAt, list, startPlaying = false)
    }
