/*
 * Reacts to each new search keyword by storing it on the fragment, setting a refresh handler on
 * the state layout and putting the layout into its loading state.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentSearchAlbumBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryObserver extends Lambda implements Function1 {
    public final SearchAlbumFragment fragment;

    public SearchQueryObserver(SearchAlbumFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SearchAlbumFragment searchFragment = this.fragment;
        // A null keyword throws here, before the fragment's query is changed.
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // The query is stored before loading is shown, because RefreshHandler gets the fragment
        // rather than the string and can only see the new keyword through this field.
        searchFragment.query = str;
        SearchAlbumFragment current = this.fragment;
        StateLayout stateLayout = ((FragmentSearchAlbumBinding) current.getBinding()).state;
        RefreshHandler refreshHandler = new RefreshHandler(current);
        stateLayout.onRefresh(refreshHandler);
        stateLayout.showLoading();
        return Unit.INSTANCE;
    }
}
