/*
 * Artist tab of the search screen. initViews prepares a linear list configured by
 * ArtistSongsSetup. observeData subscribes to the host SearchActivity's keyword LiveData, whose
 * values flow through ArtistQueryObserver into ArtistQueryHandler.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.obrenia.music.databinding.FragmentSearchArtistBinding;
import com.obrenia.music.ui.activity.SearchActivity;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchArtistFragment extends BindingFragment<FragmentSearchArtistBinding> {
    /**
     * Latest search keyword, written by ArtistQueryHandler on each emission.
     */
    public String query = "";

    @Override
    public void initViews() {
        ((FragmentSearchArtistBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentSearchArtistBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new ArtistSongsSetup(this));
    }

    @Override
    public void observeData() {
        // The cast requires the fragment to be hosted by SearchActivity. Because this fragment is
        // the owner, the subscription ends when it is destroyed.
        LiveData liveData = ((SearchActivity) requireActivity()).keywordLiveData;
        ArtistQueryHandler queryHandler = new ArtistQueryHandler(this);
        liveData.observe(this, new ArtistQueryObserver(queryHandler));
    }
}
