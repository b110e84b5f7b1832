/*
 * Loads mood sections for the activity's browse id and params, turns each section into a song or
 * album model, and puts those models into the activity's list before showing content. A failed
 * request shows the error state instead. The class can be passed as a suspending lambda over a
 * CoroutineScope, and invoking it just runs load.
 */
package app.ui.actions

import com.drake.brv.utils.models
import app.download2.SongUtils
import app.network.MusicApi
import com.drake.statelayout.StateLayout
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.AlbumType
import com.obrenia.music.data.bean.SongModel
import com.obrenia.music.ui.activity.MoodListActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem

class MoodListLoader(
    private val activity: MoodListActivity,
    private val layout: StateLayout
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts and ignores a continuation argument, delegating to the two-argument constructor.
     */
    constructor(activity: MoodListActivity, layout: StateLayout, c: kotlin.coroutines.Continuation<*>?) : this(activity, layout)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        // Unchecked casts: browseId must hold a non-null String, while params may be null.
        val browseId = activity.browseId.value as String
        val params = activity.params.value as String?
        val result = MusicApi.getMoodSections(browseId, params)
        if (result.isSuccess) {
            // A successful but null section list leaves models empty, so the list is cleared and
            // content is still shown.
            val sections = result.getOrThrow()
            val models = mutableListOf<Any>()
            // The type of a section's first item decides which model the section becomes
            sections?.forEach { section ->
                when (section.items.first()) {
                    is SongItem -> {
                        models.add(
                            SongModel(
                                section.items.map {
                                    // Every item is cast to SongItem, so the whole section must
                                    // match its first item's type.
                                    SongUtils.searchResultToSong(it as SongItem, "mood")
                                },
                                section.endpoint,
                                section.title, false
                            )
                        )
                    }

                    is AlbumItem -> {
                        models.add(
                            AlbumModel(
                                section.items.map { SongUtils.albumToSong(it as AlbumItem) },
                                section.endpoint,
                                section.title, AlbumType.album
                            )
                        )
                    }

                    is PlaylistItem -> {
                        // Playlists reuse AlbumModel, marked with AlbumType.playlist to tell them
                        // apart from albums.
                        models.add(
                            AlbumModel(
                                section.items.map { SongUtils.detailToSong(it as PlaylistItem) },
                                section.endpoint,
                                section.title,
                                AlbumType.playlist
                            )
                        )
                    }
                    else -> {}
                }
            }
            // Setting models replaces the list wholesale, in section order.
            activity.binding.recyclerView.models = models
            layout.showContent()
        }
        if (result.isFailure) {
            layout.showError()
        }
    }
}
