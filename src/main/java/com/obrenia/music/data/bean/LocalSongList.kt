/*
 * Read-only parcelable song list with a title, both empty by default.
 */
package com.obrenia.music.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalSongList(
    val list: List<SongEntity> = emptyList(),
    val title: String = ""
) : Parcelable
