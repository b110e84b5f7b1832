/*
 * Shows album search results in a two-column grid and reloads them whenever the search keyword
 * changes. initViews sets up the list; observeData watches the host SearchActivity's keyword
 * LiveData through SearchQueryObserver.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.FragmentSearchAlbumBinding;
import com.obrenia.music.ui.activity.SearchActivity;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

public final class SearchAlbumFragment extends BindingFragment<FragmentSearchAlbumBinding> {
    /**
     * Starts empty and is replaced by each keyword that SearchQueryObserver receives.
     */
    public String query = "";

    @Override
    public final void initViews() {
        ((FragmentSearchAlbumBinding) this.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentSearchAlbumBinding) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Two spans give the two columns; DividerSetup sets the spacing between cells.
        RecyclerUtilsKt.grid(recyclerView, 2);
        RecyclerUtilsKt.divider(recyclerView, DividerSetup.INSTANCE);
        RecyclerUtilsKt.setup(recyclerView, new SearchSongListSetup(this));
    }

    @Override
    public final void observeData() {
        // The cast requires requireActivity() to return a SearchActivity; any other type fails with
        // ClassCastException.
        LiveData keywordLiveData = ((SearchActivity) this.requireActivity()).keywordLiveData;
        SearchQueryObserver observer = new SearchQueryObserver(this);
        // The observer is tied to the fragment's own lifecycle, not its view lifecycle, and the
        // function is wrapped so that it can be passed to LiveData as an Observer.
        keywordLiveData.observe(this, new FunctionObserverWrapper(observer));
    }
}
