/*
 * Song tab of the search screen. initViews prepares a linear list configured by SongListSetup.
 * observeData subscribes to the host SearchActivity's keyword LiveData, whose values flow through
 * SongQueryObserver into SongQueryHandler.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.obrenia.music.databinding.FragmentSearchSongBinding;
import com.obrenia.music.ui.activity.SearchActivity;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSongFragment extends BindingFragment<FragmentSearchSongBinding> {
    /**
     * Latest search keyword, written by SongQueryHandler on each emission.
     */
    public String query = "";

    @Override
    public void initViews() {
        ((FragmentSearchSongBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentSearchSongBinding) getBinding()).recyclerView.setHasFixedSize(true);
        // The item animator was removed just above, so rows change without animation.
        RecyclerView recyclerView = ((FragmentSearchSongBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new SongListSetup());
    }

    @Override
    public void observeData() {
        // The cast requires the fragment to be hosted by SearchActivity. Because this fragment is
        // the owner, the subscription ends when it is destroyed.
        LiveData liveData = ((SearchActivity) requireActivity()).keywordLiveData;
        SongQueryHandler queryHandler = new SongQueryHandler(this);
        liveData.observe(this, new SongQueryObserver(queryHandler));
    }
}
