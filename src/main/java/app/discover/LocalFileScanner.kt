/*
 * scanLocalFiles checks the permission, then on an IO coroutine reads the blacklisted media ids,
 * walks the MediaStore cursor into SongEntity rows, and posts songs, albums and artists from that
 * one list before clearing scanning. Each call starts its own scope, so overlapping scans run side
 * by side and the last one to post wins.
 */
package app.discover

import android.Manifest
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.startup.AdController
import com.hjq.permissions.XXPermissions
import com.obrenia.music.data.bean.LocalAlbumModel
import com.obrenia.music.data.bean.LocalArtistModel
import com.obrenia.music.data.bean.SongEntity
import com.obrenia.music.data.db.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The songs on the device (MediaStore audio marked as music), less the ones deleted from the app
 * (the Room blacklist), with their albums and artists. A forced scan (the local screens, a new
 * grant) shows [scanning] while it runs; after a delete the lists are refreshed quietly. Nothing is
 * read while READ_MEDIA_AUDIO is not granted.
 */
object LocalFileScanner {
    @JvmField
    val songs = MutableLiveData<List<SongEntity>>()
    @JvmField
    val albums = MutableLiveData<List<LocalAlbumModel>>()
    @JvmField
    val artists = MutableLiveData<List<LocalArtistModel>>()
    @JvmField
    val scanning = MutableLiveData(false)

    @JvmStatic
    fun scanLocalFiles(force: Boolean) {
        val context = AdController.getApplication()
        // Returning here leaves scanning and the three lists as they were.
        if (!XXPermissions.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO)) return
        if (force) scanning.postValue(true)
        CoroutineScope(Dispatchers.IO).launch {
            // With no blacklist row the set is empty, so every song found is kept.
            val deleted = MusicDatabase.DaoProvider.getDeletedListDao().getDeleted()?.songs.orEmpty().map { it.mediaId }.toSet()
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DURATION,
            )
            val found = mutableListOf<SongEntity>()
            // Rows come sorted by title; a null cursor leaves found empty, and empty lists are
            // then posted.
            context.contentResolver.query(uri, projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)?.use {
                while (it.moveToNext()) {
                    val id = it.getLong(0)
                    // The column indexes follow the projection order, and the thumbnail is the
                    // album-art content URI with the album id appended.
                    val song = SongEntity(
                        offline = false, mediaId = id.toString(), title = it.getString(1).orEmpty(),
                        artistName = it.getString(2).orEmpty(), artistId = it.getLong(3).toString(),
                        albumName = it.getString(4).orEmpty(), albumId = it.getLong(5).toString(),
                        thumbnail = "content://media/external/audio/albumart/" + it.getLong(5),
                        duration = it.getLong(6), path = ContentUris.withAppendedId(uri, id).toString(),
                    )
                    if (song.mediaId !in deleted) found += song
                }
            }
            songs.postValue(found)
            // Albums group by album id and take their album and artist names from the first song
            // of each group; the groups keep the title order of their first songs.
            albums.postValue(found.groupBy { it.albumId }.values.map { LocalAlbumModel(it[0].albumName, it[0].artistName, it) })
            // Artists group by name, not by ARTIST_ID, so different ids that share a name merge
            // into one artist.
            artists.postValue(found.groupBy { it.artistName }.map { LocalArtistModel(it.key, it.value) })
            // This is posted after non-forced scans too.
            scanning.postValue(false)
        }
    }
}
