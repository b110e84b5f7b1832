/*
 * Fills the search screen with songs, first from a JSON copy kept in AppPrefs.mood and then from
 * MusicApi.fetchSearchData. A successful fetch replaces the list and overwrites the saved copy. A
 * failed fetch shows the error state only when no content is already shown, so cached songs stay
 * visible.
 */
package app.ui.handlers

import com.drake.brv.utils.models
import app.discover.AppPrefs
import app.download2.SongListTypeToken
import app.network.MusicApi
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.google.gson.Gson
import com.obrenia.music.data.bean.SongEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SearchFragment.searchDataCoroutine(stateLayout: StateLayout) {
    val records = AppPrefs.INSTANCE.mood
    val songsOnDisk =
        if (records.isEmpty()) null else Gson().fromJson<List<SongEntity>>(records, SongListTypeToken().type)
    songsOnDisk?.let {
        binding.recyclerView.models = it
        stateLayout.showContent()
    }
    val result = MusicApi.fetchSearchData()
    result.onSuccess { songs ->
        binding.recyclerView.models = songs
        stateLayout.showContent()
        AppPrefs.INSTANCE.mood = Gson().toJson(songs)
    }
    result.onFailure { t ->
        if (stateLayout.status != Status.CONTENT){
            stateLayout.showError()
        }
    }
}

/** The job as the Java callers launch it: [searchDataCoroutine] in the launching scope. */
class SearchDataCoroutine(private val fragment: SearchFragment, private val stateLayout: StateLayout, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        fragment.searchDataCoroutine(stateLayout)
    }
}
