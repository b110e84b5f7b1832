package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.obrenia.music.databinding.FragmentSearchAlbumBinding;
import com.obrenia.music.ui.activity.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Album search results. query holds the latest keyword from SearchActivity and starts empty.
 */
public final class SearchAlbumFragment extends BindingFragment<FragmentSearchAlbumBinding> {
    public String query = "";

    @Override
    public final void initViews() {
        ((FragmentSearchAlbumBinding) this.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentSearchAlbumBinding) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        bf.f_2.q(recyclerView, 2, 14);
        bf.f_2.h(recyclerView, DividerSetup.INSTANCE);
        bf.f_2.D(recyclerView, new SearchSongListSetup(this));
    }

    @Override
    public final void observeData() {
        // The cast requires S() to return a SearchActivity; any other type fails with
        // ClassCastException.
        r1.w_2 keywordLiveData = ((SearchActivity) this.S()).keywordLiveData;
        SearchQueryObserver observer = new SearchQueryObserver(this);
        keywordLiveData.e(this, new FunctionObserverWrapper(observer));
    }
}
