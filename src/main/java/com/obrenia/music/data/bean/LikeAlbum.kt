/*
 * Parcelable song list plus integer id, defaulting to empty and zero.
 */
package com.obrenia.music.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LikeAlbum(
    var songs: List<SongEntity> = emptyList(),
    var id: Int = 0,
) : Parcelable
