/*
 * Parcelable holder pairing a list of songs with an integer id.
 */
package com.obrenia.music.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletedEntity(
    var songs: List<SongEntity> = emptyList(),
    var id: Int = 0,
) : Parcelable
