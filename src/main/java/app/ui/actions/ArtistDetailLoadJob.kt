/*
 * Loads the page for the activity's artist and fills the detail screen from it. run fetches the
 * page, sets the header image and title, and turns each recognised section into a list model. It
 * then appends the first line of the description, gives the list to the recycler view adapter and
 * switches the state layout to content. If a Songs section exists, a second coroutine is launched
 * with its more-endpoint to load songs separately. A failed fetch only switches the layout to its
 * error state.
 */
package app.ui.actions

import com.drake.statelayout.StateLayout
import com.drake.brv.utils.bindingAdapter
import com.obrenia.music.data.bean.AboutModel
import com.obrenia.music.data.bean.AlbumModel
import com.obrenia.music.data.bean.AlbumType
import com.obrenia.music.data.bean.ArtistModel
import com.obrenia.music.data.bean.SongModel
import com.obrenia.music.ui.activity.ArtistDetailActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem
import app.network.MusicApi
import app.download2.SongUtils
import ads.binder.CoroutineLauncher
import coil.load

class ArtistDetailLoadJob(
    private val activity: ArtistDetailActivity,
    private val layout: StateLayout,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The Continuation argument is ignored, so this builds the same instance as the primary
     * constructor.
     */
    constructor(activity: ArtistDetailActivity, layout: StateLayout, c: kotlin.coroutines.Continuation<*>?) : this(activity, layout)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Reads the id through the activity's delegate holder; the cast throws if the held value
        // is not a String.
        val artistId = activity.`artistId$delegate`.value as String
        val artistPage = MusicApi.fetchArtist(artistId)
        if (artistPage.isSuccess) {
            val page = artistPage.getOrThrow()
            with(activity) {
                binding.ivImage.load(page.artist.thumbnail) {
                    crossfade(true)
                }
                binding.collBar.title = page.artist.title
                val models = ArrayList<Any>()
                var songsBrowseEndpoint: BrowseEndpoint? = null
                // Sections are matched by exact title text and any other title is skipped, so the
                // models keep the page's section order: Songs then Albums stays Songs then Albums.
                page.sections.forEach { section ->
                    when (section.title) {
                        "Albums" -> {
                            // Each item is cast; an item of another type throws ClassCastException
                            // and aborts run before any model is shown.
                            val albums = section.items.map { SongUtils.albumToSong(it as AlbumItem) }
                            models += AlbumModel(albums, section.moreEndpoint, "", AlbumType.album)
                        }

                        "Songs" -> {
                            val songs =
                                section.items.map { SongUtils.searchResultToSong(it as SongItem, "artists") }
                            models += SongModel(songs, section.moreEndpoint, "", false)
                            // Kept for the song load started after the content is shown; if
                            // several Songs sections appear, the last one's endpoint is used.
                            songsBrowseEndpoint = section.moreEndpoint
                        }

                        "Fans might also like" -> {
                            val artists =
                                section.items.map { SongUtils.summaryToSong(it as ArtistItem) }
                            models += ArtistModel(artists, null, "")
                        }
                    }
                }
                // Only the first line of the description is shown.
                val description = page.description?.let { desc ->
                    desc.take(desc.indexOf('\n').takeIf { it != -1 } ?: desc.length)
                }
                // For example, "Line one\nLine two" gives "Line one", text without a newline is
                // kept whole, and a null description adds no About model at the end of the list.
                description?.let {
                    models += AboutModel(it)
                }

                binding.recyclerView.bindingAdapter.models = models
                layout.showContent()
                songsBrowseEndpoint?.let {
                    // Launched only after showContent, so the page is visible before the extra
                    // song loading runs.
                    CoroutineLauncher.launch(
                        activity,
                        block = { ArtistSongsLoader(it, activity).load() }
                    )
                }
            }
        }
        // isSuccess and isFailure exclude each other, so exactly one of the two branches runs.
        if (artistPage.isFailure) {
            layout.showError()
        }
    }
}
