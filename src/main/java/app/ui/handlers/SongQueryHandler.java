/*
 * Reacts to each new search keyword for SearchSongFragment. It stores the keyword as the
 * fragment's query, installs a SongRefreshHandler on the results StateLayout, and switches that
 * layout to loading.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentSearchSongBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongQueryHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SearchSongFragment this$0;

    public SongQueryHandler(SearchSongFragment searchSongFragment) {
        super(1);
        this.this$0 = searchSongFragment;
    }

    @Override
    public Unit invoke(String str) {
        String it = str;
        SearchSongFragment searchSongFragment = this.this$0;
        // A null keyword from the LiveData throws a NullPointerException here, before query is
        // touched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        searchSongFragment.query = it;
        SearchSongFragment fragment = this.this$0;
        // The refresh callback is replaced on every keyword, and query is written first, so the
        // new value is in place before loading starts.
        StateLayout state = ((FragmentSearchSongBinding) fragment.getBinding()).state;
        SongRefreshHandler refreshHandler = new SongRefreshHandler(fragment);
        state.onRefresh(refreshHandler);
        state.showLoading();
        return Unit.INSTANCE;
    }
}
