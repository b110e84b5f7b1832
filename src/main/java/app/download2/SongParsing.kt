package app.download2

import com.obrenia.music.data.bean.SongEntity
import com.zionhuang.innertube.models.SongItem

/* SongUtils' parsers and mapper in the extension form Kotlin callers use. */
fun String.parseMixedModels(): List<Any?>? = SongUtils.parseMixedModels(this)

fun String.parseSongList(): List<SongEntity> = SongUtils.parseSongList(this)

fun String.parseSongListOrNull(): List<SongEntity>? = SongUtils.parseSongListOrNull(this)

fun SongItem.searchResultToSong(source: String): SongEntity = SongUtils.searchResultToSong(this, source)
