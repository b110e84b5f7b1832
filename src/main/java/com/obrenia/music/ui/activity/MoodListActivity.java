/*
 * Shows a list screen whose title, params and browse id come from the launching intent's extras.
 * The list and its refresh are handled by MoodListSetupHandler and MoodListRefreshHandler, and the
 * header has back and search buttons. An ad show event is recorded at the end of setup.
 */
package com.obrenia.music.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.databinding.ActivityMoodListBinding;

import app.ui.actions.BaseBindingActivity;
import app.ui.actions.MoodListRefreshHandler;
import app.ui.actions.MoodListSetupHandler;

import ads.AdExtKt;

import kotlin.Lazy;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MoodListActivity extends BaseBindingActivity<ActivityMoodListBinding> {
    public final Lazy params;
    public final Lazy browseId;
    public final Lazy title;

    /**
     * Each extra is wrapped in a lazy value, so getIntent is read on first use rather than during
     * construction, when the activity is not yet attached and has no intent.
     */
    public MoodListActivity() {
        final class ParamsProvider extends Lambda implements Function0 {
            public ParamsProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MoodListActivity.this.getIntent().getStringExtra("params");
            }
        }
        params = LazyKt.lazy(new ParamsProvider());
        final class BrowseIdProvider extends Lambda implements Function0 {
            public BrowseIdProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                String stringExtra = MoodListActivity.this.getIntent().getStringExtra("browseId");
                // A missing browseId becomes an empty string, while params and title stay null
                // when absent.
                return stringExtra == null ? "" : stringExtra;
            }
        }
        browseId = LazyKt.lazy(new BrowseIdProvider());
        final class TitleProvider extends Lambda implements Function0 {
            public TitleProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MoodListActivity.this.getIntent().getStringExtra("title");
            }
        }
        title = LazyKt.lazy(new TitleProvider());
    }

    @Override
    public void setupViews() {
        ((ActivityMoodListBinding) getBinding()).title.setText((String) this.title.getValue());
        RecyclerView recyclerView = ((ActivityMoodListBinding) getBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new MoodListSetupHandler(this));
        StateLayout stateLayout = ((ActivityMoodListBinding) getBinding()).state;
        MoodListRefreshHandler moodListRefreshHandler = new MoodListRefreshHandler(this);
        stateLayout.onRefresh(moodListRefreshHandler);
        // The refresh handler is attached before showLoading, so it is in place when the layout
        // enters loading.
        stateLayout.showLoading();
        ImageView imageView = ((ActivityMoodListBinding) getBinding()).ivBack;
        imageView.setOnClickListener(new BackClickListener(imageView, this));
        ImageView imageView2 = ((ActivityMoodListBinding) getBinding()).ivSearch;
        imageView2.setOnClickListener(new SearchClickListener(imageView2, this));
        AdExtKt.recordShowEvent(this, AdPlace.oneint, AdScene.styecp);
    }
}
