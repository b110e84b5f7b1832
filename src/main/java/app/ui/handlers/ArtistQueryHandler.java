/*
 * Reacts to each new search keyword for SearchArtistFragment. It stores the keyword as the
 * fragment's query, installs an ArtistRefreshHandler on the results StateLayout, and switches that
 * layout to loading.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentSearchArtistBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtistQueryHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SearchArtistFragment this$0;

    public ArtistQueryHandler(SearchArtistFragment searchArtistFragment) {
        super(1);
        this.this$0 = searchArtistFragment;
    }

    @Override
    public Unit invoke(String str) {
        String it = str;
        SearchArtistFragment searchArtistFragment = this.this$0;
        // A null keyword from the LiveData throws a NullPointerException here, before query is
        // touched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        searchArtistFragment.query = it;
        SearchArtistFragment fragment = this.this$0;
        // The refresh callback is replaced on every keyword, and query is written first, so the
        // new value is in place before loading starts.
        StateLayout state = ((FragmentSearchArtistBinding) fragment.getBinding()).state;
        ArtistRefreshHandler refreshHandler = new ArtistRefreshHandler(fragment);
        state.onRefresh(refreshHandler);
        state.showLoading();
        return Unit.INSTANCE;
    }
}
