/*
 * Click listener for the play-all button above the downloaded songs list. A last-click time kept
 * in the button's tag filters out repeat taps. An accepted click collects the SongEntity models
 * shown in the fragment's RecyclerView, turns shuffle on, and queues the whole list starting at a
 * random index. The tag is the only state shared between clicks.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentDownloadListBinding;

import java.util.ArrayList;
import java.util.Iterator;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.AppPrefs;
import app.player.PlayerControl;
import app.startup.AdController;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import ads.ClickDebouncer;
import kotlin.collections.CollectionsKt;

public final class PlayAllClickListener implements View.OnClickListener {
    public final View view;
    public final OfflineListFragment fragment;

    public PlayAllClickListener(ShapeTextView view, OfflineListFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View clicked) {
        long now = System.currentTimeMillis();
        Object tag = this.view.getTag();
        long lastClick;
        // A missing or non-Long tag counts as time 0, so the first click always passes; for
        // example 1,000,000 - 0 is greater than 800.
        if (tag instanceof Long) {
            lastClick = (Long) tag;
        } else {
            lastClick = 0L;
        }

        // Ignore clicks that follow the previous one within 800 ms
        if (now - lastClick > 800L) {
            // Called before any playback work, with the same now value that was just compared.
            ClickDebouncer.tagClickTime(now, this.view, clicked, "it");
            RecyclerView recyclerView = ((FragmentDownloadListBinding) this.fragment.getBinding()).recyclerView;
            Iterable items = RecyclerUtilsKt.getModels(recyclerView);
            if (items != null) {
                ArrayList songs = new ArrayList();
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Other model types, such as headers, are left out, so every index below
                    // refers to songs only.
                    if (item instanceof SongEntity) {
                        songs.add(item);
                    }
                }

                // An empty list skips everything, so shuffle stays as it was and random() is never
                // called on an empty range, which would throw NoSuchElementException.
                if (!songs.isEmpty()) {
                    AppPrefs.INSTANCE.getIsShuffle().setValue(Boolean.TRUE);
                    PlayerControl player = AdController.getAdController();
                    // getIndices gives 0..size-1; for 5 songs that is 0..4, and Random.Default
                    // picks one index from it uniformly.
                    IntRange indices = CollectionsKt.getIndices(songs);
                    // Start shuffled playback at a random song
                    player.setQueueItems(RangesKt.random(indices, Random.Default), songs, true);
                }
            }
        }

    }
}
