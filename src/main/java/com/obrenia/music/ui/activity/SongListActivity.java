/*
 * Sets up a song list screen whose inputs are three lazily read intent extras: params, browseId
 * and a LocalSongList parcelable. setupViews builds a fixed-size linear list with
 * SongChartListSetup, wires back and search icons, and puts the state layout into loading with
 * SongListRefreshHandler as its refresh callback. Back first collapses an expanded player view and
 * only leaves the screen once it is collapsed.
 */
package com.obrenia.music.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.data.bean.LocalSongList;
import com.obrenia.music.databinding.ActivitySongListBinding;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui.actions.BaseBindingActivity;
import app.ui.actions.SongChartListSetup;
import app.ui.actions.SongListBackClickListener;
import app.ui.actions.SongListRefreshHandler;
import app.ui.actions.SongListSearchClickListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongListActivity extends BaseBindingActivity<ActivitySongListBinding> {

    /**
     * The params string extra; null when absent, since no default is applied.
     */
    public final Lazy params;

    /**
     * The browseId extra, or an empty string when the intent has none, so readers never get null
     * from it.
     */
    public final Lazy browseId;

    /**
     * The parcelable under local, or null when the intent carries none.
     */
    public final Lazy localSongList;

    public SongListActivity() {
        // Each getter reads the intent only on first getValue, when the activity's intent is in
        // place, and the result is cached.
        final class ParamsGetter extends Lambda implements Function0 {
            public ParamsGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return SongListActivity.this.getIntent().getStringExtra("params");
            }
        }
        params = LazyKt.lazy(new ParamsGetter());
        final class BrowseIdGetter extends Lambda implements Function0 {
            public BrowseIdGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String stringExtra = SongListActivity.this.getIntent().getStringExtra("browseId");
                return stringExtra == null ? "" : stringExtra;
            }
        }
        browseId = LazyKt.lazy(new BrowseIdGetter());
        final class LocalSongGetter extends Lambda implements Function0 {
            public LocalSongGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (LocalSongList) SongListActivity.this.getIntent().getParcelableExtra("local");
            }
        }
        localSongList = LazyKt.lazy(new LocalSongGetter());
    }

    @Override
    public final void setupViews() {
        ((ActivitySongListBinding) getBinding()).recyclerView.setHasFixedSize(true);
        // setHasFixedSize above tells RecyclerView that adapter changes never alter its own size,
        // so it can skip a full relayout on updates.
        RecyclerView recyclerView = ((ActivitySongListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // A shared singleton, unlike the chart screen's setup handler, so it is not given this
        // activity.
        RecyclerUtilsKt.setup(recyclerView, SongChartListSetup.INSTANCE);

        ImageView ivBack = ((ActivitySongListBinding) getBinding()).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // The icon itself is passed, matching the chart screen's listeners, which read that view's
        // tag.
        ivBack.setOnClickListener(new SongListBackClickListener(ivBack, this));

        ImageView ivSearch = ((ActivitySongListBinding) getBinding()).ivSearch;
        Intrinsics.checkNotNullExpressionValue(ivSearch, "binding.ivSearch");
        ivSearch.setOnClickListener(new SongListSearchClickListener(ivSearch, this));

        StateLayout state = ((ActivitySongListBinding) getBinding()).state;
        SongListRefreshHandler refreshHandler = new SongListRefreshHandler(this);
        state.getClass();
        // Registered before showLoading, which in StateLayout runs the refresh callback by
        // default, so the first load starts here.
        state.onRefresh(refreshHandler);
        state.showLoading();
    }

    @Override
    public final void onBackPressed() {
        // Expanded player: back only collapses it and the screen stays; collapsed player: the
        // default handling runs and the screen closes.
        if (((ActivitySongListBinding) getBinding()).playerView.isExpanded()) {
            ((ActivitySongListBinding) getBinding()).playerView.collapse();
        } else {
            super.onBackPressed();
        }
    }
}
