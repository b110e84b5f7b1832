/*
 * Play-all button handler for the custom detail screen. After an 800 ms debounce on the button's
 * tag, it gathers every SongEntity among the RecyclerView's models, turns shuffle on in AppPrefs,
 * and gives the list to the player with a random start index. Models of other types are skipped. A
 * null model list or one with no songs does nothing, so shuffle is only switched on when there is
 * something to play.
 */
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityCustomDetailBinding;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import java.util.ArrayList;
import java.util.List;

import ads.ClickDebouncer;
import app.discover.AppPrefs;
import app.player.PlayerControl;
import app.startup.AdController;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import kotlin.collections.CollectionsKt;

public final class CustomDetailPlayAllClickListener implements View.OnClickListener {

    public final CustomDetailActivity activity;

    public CustomDetailPlayAllClickListener(ShapeTextView $view, CustomDetailActivity $activity) {
        this.view = $view;
        this.activity = $activity;
    }

    public final View view;

    @Override
    public final void onClick(View it) {
        long now = System.currentTimeMillis();
        Object last = view.getTag();
        Long lastTime = last instanceof Long ? (Long) last : null;
        if (now - (lastTime != null ? lastTime.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(now, view, it, "it");
            // The models are read from the activity's bound recycler view at click time, not when
            // the listener was built.
            RecyclerView recyclerView = ((ActivityCustomDetailBinding) activity.getBinding())
                    .recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            Iterable<?> modelList = RecyclerUtilsKt.getModels(recyclerView);
            if (modelList != null) {
                List<SongEntity> songs = new ArrayList<>();
                for (Object element : modelList) {
                    if (element instanceof SongEntity) {
                        songs.add((SongEntity) element);
                    }
                }
                // Example: models [header, songA, songB] give songs [songA, songB]; the indices
                // are 0..1, and a random pick of 1 starts playback at songB.
                if (!songs.isEmpty()) {
                    // Shuffle is saved as true on every click that reaches here and stays on
                    // afterwards; nothing here turns it off.
                    AppPrefs.INSTANCE.shuffleEnabled().setValue(Boolean.TRUE);
                    PlayerControl player = AdController.getAdController();
                    // The range is 0..size-1 and is never empty here because of the check above;
                    // picking at random from an empty range would throw.
                    IntRange indices = CollectionsKt.getIndices(songs);
                    // start at a random position in the list
                    player.setQueueItems(RangesKt.random(indices, Random.Default), songs, true);
                }
            }
        }
    }
}
