/*
 * Builds the artist detail screen. It reads the artist id lazily from the launching intent, sets
 * up the list, the back, search and shuffle clicks, and the state layout refresh through helper
 * classes that each receive this activity. The screen starts in its loading state. A back press
 * first collapses an expanded player.
 */
package com.obrenia.music.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.ActivityArtistDetailBinding;

import app.ui.actions.ArtistBackClickListener;
import app.ui.actions.ArtistModelSetupAction;
import app.ui.actions.ArtistRefreshLambda;
import app.ui.actions.ArtistShuffleClickListener;
import app.ui.actions.BaseBindingActivity;
import app.ui.actions.SearchNavigateClickListener;

import kotlin.Lazy;

import java.util.ArrayList;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ArtistDetailActivity extends BaseBindingActivity<ActivityArtistDetailBinding> {
    /**
     * Resolved on first access from the "artistId" extra; a missing extra gives "" instead of
     * null, so readers never see null.
     */
    public final Lazy artistId$delegate = LazyKt.lazy(new Function0() {

        public final String invoke() {
            String stringExtra = getIntent().getStringExtra("artistId");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    /**
     * Created empty in the constructor; the field is final, so the same list lives as long as the
     * activity.
     */
    public final ArrayList items;

    public ArtistDetailActivity() {
        ArrayList observableArrayList = new ArrayList();
        items = observableArrayList;
    }

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new ArtistModelSetupAction(this));
        ImageView imageView = getBinding().ivBack;
        imageView.setOnClickListener(new ArtistBackClickListener(imageView, this));

        ImageView imageView2 = getBinding().ivSearch;
        imageView2.setOnClickListener(new SearchNavigateClickListener(imageView2, this));

        ShapeTextView shapeTextView = getBinding().tvShuffle;
        shapeTextView.setOnClickListener(new ArtistShuffleClickListener(shapeTextView, this));
        StateLayout stateLayout = getBinding().state;
        // The refresh callback is set before showLoading so the loading state has it in place.
        ArtistRefreshLambda artistRefreshLambda = new ArtistRefreshLambda(this);
        stateLayout.onRefresh(artistRefreshLambda);
        stateLayout.showLoading();
    }

    @Override
    public final void onBackPressed() {
        // While the player view is expanded, a back press only collapses it; the screen closes
        // only on a back press with the player collapsed.
        if (getBinding().playerView.isExpanded()) {
            getBinding().playerView.collapse();
        } else {
            super.onBackPressed();
        }
    }
}
