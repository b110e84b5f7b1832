/*
 * Converts a song list to and from one JSON text column through the shared Gson instance. Null or
 * empty text reads back as an empty list.
 */
package com.obrenia.music.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.obrenia.music.data.bean.SongEntity
import country.detect.GsonHolder

/** Stores a song list in one text column as JSON. */
class SongListConverter {

    @TypeConverter
    fun songsToString(songs: List<SongEntity>): String = GsonHolder.gson.toJson(songs)

    /**
     * The TypeToken keeps the element type, so Gson builds SongEntity objects rather than maps.
     */
    @TypeConverter
    fun stringToSongs(json: String?): List<SongEntity> =
        if (json.isNullOrEmpty()) emptyList()
        else GsonHolder.gson.fromJson(json, object : TypeToken<List<SongEntity>>() {}.type)

    fun String?.toSongs(): List<SongEntity> = stringToSongs(this)
}
