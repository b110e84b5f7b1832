/*
 * Fetches search suggestions for a query, shows the non-blank ones and hides the tip layout.
 */
package app.ui.actions

import android.view.View
import com.drake.brv.utils.models
import app.network.MusicApi
import com.obrenia.music.ui.activity.SearchActivity

suspend fun SearchActivity.associate(query: String) {
    // A failed request returns early and leaves the tip layout visible.
    val scarlet = MusicApi.searchSuggestions(query).getOrNull() ?: return
    // If the input was cleared while the request ran, the suggestions are dropped, but the tip
    // layout is still hidden.
    if (!binding.editText.text.isBlank()) {
        binding.recyclerView.models = (scarlet.items.filter {
            it.isNotBlank()
        })
    }
    binding.tipLayout.visibility = View.GONE
}

/** Launched from Java as `new SearchAssociateContinuation(query, activity, null)`: runs associate. */
class SearchAssociateContinuation(private val query: String, private val activity: SearchActivity, c: kotlin.coroutines.Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = activity.associate(query)
}
