/*
 * Handles the shuffle button on the album detail screen. After the same 800 ms tag debounce, it
 * gathers the SongEntity items shown in the detail list, turns shuffle on in AppPrefs and hands
 * the whole list to PlayerControl with a random start index. Button events named shuffle are then
 * sent to Firebase Analytics for each of the chart, squareFlag and isSquare checks that holds.
 * That logging runs whether or not any song was queued.
 */
package app.ui.actions;

import kotlin.random.Random;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.ActivityAlbumDetailBinding;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.AppPrefs;
import app.player.PlayerControl;
import country.detect.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;
import kotlin.collections.CollectionsKt;

public final class AlbumDetailShuffleClickListener implements View.OnClickListener {
    public final AlbumDetailActivity activity;
    public final View view;

    public AlbumDetailShuffleClickListener(ShapeView shapeView, AlbumDetailActivity albumDetailActivity) {
        this.view = shapeView;
        this.activity = albumDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // the view's tag holds the time of the last accepted click
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing tag counts as 0. If the last accepted click was at 2000, a click at 2700 is
        // dropped (gap 700) and one at 2801 passes (gap 801).
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            RecyclerView recyclerView = ((ActivityAlbumDetailBinding) this.activity.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // These are whatever models the list's adapter holds right now. Null means there is
            // nothing to queue, and the event logging below still runs.
            Iterable itemsOrNull = RecyclerUtilsKt.getModels(recyclerView);
            if (itemsOrNull != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = itemsOrNull.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // Only SongEntity models are kept, so other row types never reach the queue,
                    // and the songs keep their display order.
                    if (next instanceof SongEntity) {
                        arrayList.add(next);
                    }
                }
                // The guard matters: random on an empty index range throws NoSuchElementException.
                // With no songs, the shuffle setting also stays unchanged.
                if (!arrayList.isEmpty()) {
                    // Shuffle is switched on before the queue is replaced.
                    AppPrefs.INSTANCE.getIsShuffle().setValue(Boolean.TRUE);
                    PlayerControl adController = app.startup.AdController.getAdController();
                    IntRange createQueue = CollectionsKt.getIndices(arrayList);
                    // The start index is uniform over the list's indices: 5 songs give the range
                    // 0..4, which could start playback at 3. The list itself is passed in display
                    // order, with the flag set to true.
                    adController.setQueueItems(RangesKt.random(createQueue, Random.Default), arrayList, true);
                }
            }
            // Each of the three independent checks sends one event with button=shuffle; no
            // playlist event is sent from this button.
            if (this.activity.isChart()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                    bundle.putString("button", "shuffle");
                    FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("charts_button_CK", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                    // Prints the bundle text with the word Bundle stripped out.
                    Log.i("logEvent", "charts_button_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
                } catch (Exception e) {
                    // Catches any failure in this event, so the remaining checks still run.
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            if (((Boolean) this.activity.squareFlag.getValue()).booleanValue()) {
                try {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                    bundle3.putString("button", "shuffle");
                    FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("zalbums_button_CK", bundle3);
                    String bundle4 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle4, "bundle.toString()");
                    Log.i("logEvent", "zalbums_button_CK   " + StringsKt.replace(bundle4, "Bundle", "", false));
                } catch (Exception e2) {
                    androidx.recyclerview.widget.v_2.b(e2, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            if (this.activity.isSquare()) {
                try {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                    bundle5.putString("button", "shuffle");
                    FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("calbums_button_CK", bundle5);
                    String bundle6 = bundle5.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle6, "bundle.toString()");
                    Log.i("logEvent", "calbums_button_CK   " + StringsKt.replace(bundle6, "Bundle", "", false));
                } catch (Exception e3) {
                    androidx.recyclerview.widget.v_2.b(e3, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
        }
    }
}
