/*
 * Sets up the artist chart screen: a linear list configured by ArtistChartSetup, and a state
 * layout that shows its loading state with ArtistChartRefresher as its refresh callback. The back
 * and search icons use the same debounce. Each icon keeps the time of its last accepted click in
 * its view tag, and a click is ignored unless more than 800 ms have passed since then. Setup ends
 * by recording a show event for this screen.
 */
package com.obrenia.music.ui.activity;

import ads.AdExtKt;
import app.ui.actions.ArtistChartRefresher;
import app.ui.actions.ArtistChartSetup;
import app.ui.actions.BaseBindingActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.databinding.ActivityArtistChartBinding;

import kotlin.Unit;
import com.drake.brv.utils.RecyclerUtilsKt;
import ads.ClickDebouncer;

/**
 * Chart list of artists
 */
public final class ArtistChartActivity extends BaseBindingActivity<ActivityArtistChartBinding> {

    @Override
    public final void setupViews() {
        RecyclerView recyclerView = getBinding().recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new ArtistChartSetup(this));
        StateLayout stateLayout = getBinding().state;
        ArtistChartRefresher artistChartRefresher = new ArtistChartRefresher(this);
        // The refresh callback is registered before showLoading, which is the first state the
        // screen is put in.
        stateLayout.onRefresh(artistChartRefresher);
        stateLayout.showLoading();
        ImageView imageView = getBinding().ivBack;
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The current time is taken before the check, and it is passed on with the view
                // only when the click is accepted.
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = imageView.getTag();
                Long l = null;
                // A missing or non-Long tag counts as time 0, so the first click always passes:
                // for example, 1700000000000 minus 0 is far above 800.
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks within 800 ms of the last accepted one
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ClickDebouncer.tagClickTime(currentTimeMillis, imageView, view, "it");
                    // Closes the screen through the normal back handling.
                    ArtistChartActivity.this.onBackPressed();
                }
            }
        });
        ImageView imageView2 = getBinding().ivSearch;
        imageView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = imageView2.getTag();
                Long l = null;
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Ignore clicks within 800 ms of the last accepted one
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ClickDebouncer.tagClickTime(currentTimeMillis, imageView2, view, "it");
                    Context context = ArtistChartActivity.this;
                    // Opens the search screen from this activity's context.
                    Intent intent = new Intent(context, SearchActivity.class);
                    Unit unit = Unit.INSTANCE;
                    context.startActivity(intent);
                }
            }
        });
        // Recorded once per setupViews, after the listeners are wired.
        AdExtKt.recordShowEvent(this, AdPlace.oneint, AdScene.attcp);
    }
}
