/*
 * Throttled click handler for the offline list's shuffle button. It collects the SongEntity models
 * from the fragment's RecyclerView and switches the shared shuffle preference on. It then queues
 * all of those songs on the player from AdController.getAdController, starting at a random song.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.AppPrefs;
import app.player.PlayerControl;
import app.startup.AdController;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLocalListBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import ads.ClickDebouncer;
import kotlin.collections.CollectionsKt;

public final class ShufflePlayClickListener implements View.OnClickListener {
    public final View $this_addThrottleLast;
    public final OfflineListFragment2 fragment;

    public ShufflePlayClickListener(ShapeTextView shapeTextView, OfflineListFragment2 offlineListFragment2) {
        this.$this_addThrottleLast = shapeTextView;
        this.fragment = offlineListFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Object tag = this.$this_addThrottleLast.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // Taps within 800 ms of the time kept in the button's tag are dropped. With no tag the
        // difference is the whole current time, so the first tap passes.
        if (jCurrentTimeMillis - (l != null ? l.longValue() : 0L) <= 800) {
            return;
        }
        ClickDebouncer.tagClickTime(jCurrentTimeMillis, this.$this_addThrottleLast, view, "it");
        RecyclerView recyclerView = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Iterable models = RecyclerUtilsKt.getModels(recyclerView);
        if (models == null) {
            return;
        }
        ArrayList songs = new ArrayList();
        for (Object item : models) {
            if (item instanceof SongEntity) {
                songs.add(item);
            }
        }
        // With no models, or no SongEntity among them, the method stops before touching the
        // shuffle flag, which also keeps random() off an empty index range.
        if (songs.isEmpty()) {
            return;
        }
        // Shuffle is switched on before the queue is replaced; for 8 songs the start index is
        // drawn from 0 to 7.
        AppPrefs.INSTANCE.getIsShuffle().setValue(Boolean.TRUE);
        PlayerControl adController = AdController.getAdController();
        IntRange indices = CollectionsKt.getIndices(songs);
        adController.setQueueItems(RangesKt.random(indices, Random.Default), songs, true);
    }
}
