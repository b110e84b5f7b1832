package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentSearchAlbumBinding;

/**
 * For each new keyword, stores it on the fragment and restarts the state layout with a fresh
 * refresh handler.
 */
public final class SearchQueryObserver extends vi.l_2 implements ui.l_2 {
    public final SearchAlbumFragment fragment;

    public SearchQueryObserver(SearchAlbumFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SearchAlbumFragment searchFragment = this.fragment;
        vi.j.e(str, "it");
        // The query is set first, before the state layout is restarted below.
        searchFragment.query = str;
        SearchAlbumFragment current = this.fragment;
        StateLayout stateLayout = ((FragmentSearchAlbumBinding) current.getBinding()).state;
        RefreshHandler refreshHandler = new RefreshHandler(current);
        stateLayout.f = refreshHandler;
        StateLayout.k(stateLayout, null, false, 7);
        return hi.a0_2.a;
    }
}
