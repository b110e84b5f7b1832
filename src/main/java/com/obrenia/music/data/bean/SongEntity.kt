/*
 * Defines the song record that Room stores in song_list, with mediaId as the primary key and
 * indexes on the title, artist and album names, and that Android can pass between screens as a
 * Parcelable. The masked constructor starts from the all-defaults instance and then overwrites
 * only the fields whose bit in mask is clear.
 */
package com.obrenia.music.data.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A song in song_list (the play queue) and inside the song lists of albums; the last four fields
 * are not columns.
 */
@Parcelize
@Entity(tableName = "song_list", indices = [Index("title"), Index("artistName"), Index("albumName")])
data class SongEntity(
    var offline: Boolean = true,
    @PrimaryKey var mediaId: String = "",
    var title: String = "",
    var release: String = "",
    var artistId: String = "",
    var artistName: String = "",
    var albumId: String = "",
    var albumName: String = "",
    var thumbnail: String = "",
    var duration: Long = 0L,
    var path: String = "",
    var newAdded: Boolean = false,
    @Ignore var selected: Boolean = false,
    @Ignore var hq: Boolean = false,
    @Ignore var source: String = "",
    @Ignore var time: Long = 0L,
) : Parcelable {

    /** The defaults form Java callers use: each set bit of [mask] keeps that field's default. */
    constructor(
        offline: Boolean, mediaId: String?, title: String?, release: String?, artistId: String?,
        artistName: String?, albumId: String?, albumName: String?, thumbnail: String?, duration: Long,
        path: String?, newAdded: Boolean, selected: Boolean, hq: Boolean, source: String?, time: Long,
        mask: Int, marker: Any?,
    ) : this() {
        // Bit values follow parameter order: 1 is offline, 2 is mediaId, up to 32768 for time. For
        // example, mask 6 (2 plus 4) leaves mediaId and title empty and takes every other
        // argument.
        if (mask and 1 == 0) this.offline = offline
        // A null String argument whose bit is clear fails here with a NullPointerException from
        // !!, so callers may pass null only where the bit is set.
        if (mask and 2 == 0) this.mediaId = mediaId!!
        if (mask and 4 == 0) this.title = title!!
        if (mask and 8 == 0) this.release = release!!
        if (mask and 16 == 0) this.artistId = artistId!!
        if (mask and 32 == 0) this.artistName = artistName!!
        if (mask and 64 == 0) this.albumId = albumId!!
        if (mask and 128 == 0) this.albumName = albumName!!
        if (mask and 256 == 0) this.thumbnail = thumbnail!!
        if (mask and 512 == 0) this.duration = duration
        if (mask and 1024 == 0) this.path = path!!
        if (mask and 2048 == 0) this.newAdded = newAdded
        // The four @Ignore fields can be set here too, but Room never reads or writes them.
        if (mask and 4096 == 0) this.selected = selected
        if (mask and 8192 == 0) this.hq = hq
        if (mask and 16384 == 0) this.source = source!!
        if (mask and 32768 == 0) this.time = time
    }
}
