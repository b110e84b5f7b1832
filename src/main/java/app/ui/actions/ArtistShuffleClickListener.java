/*
 * Starts shuffled playback of an artist's songs when the shuffle button is tapped, then records
 * the tap in Firebase Analytics. The songs come from the activity's items list when it has
 * entries, and otherwise from the first SongModel among the RecyclerView's models. In both cases
 * the shuffle preference is set to true before PlayerControl.playList starts at a random index. A
 * tap within 800 ms of the stored click time is dropped entirely, including the analytics event.
 */
package app.ui.actions;

import kotlin.random.Random;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.data.bean.SongModel;
import com.obrenia.music.databinding.ActivityArtistDetailBinding;
import com.obrenia.music.ui.activity.ArtistDetailActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.AppPrefs;
import app.player.PlayerControl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.startup.AdController;
import kotlin.ranges.RangesKt;
import ads.ClickDebouncer;

public final class ArtistShuffleClickListener implements View.OnClickListener {
    public final ArtistDetailActivity activity;
    public final View view;

    public ArtistShuffleClickListener(ShapeTextView shapeTextView, ArtistDetailActivity artistDetailActivity) {
        this.view = shapeTextView;
        this.activity = artistDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The last accepted click time is read from the view's tag. A missing or non-Long tag
        // counts as 0, so the first tap always passes the 800 ms check.
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // activity.items is the first source; when it is empty, the list rendered in the
            // RecyclerView is searched instead.
            if (!this.activity.items.isEmpty()) {
                AppPrefs.INSTANCE.shuffleEnabled().setValue(Boolean.TRUE);
                PlayerControl player = AdController.getAdController();
                ArrayList songs = this.activity.items;
                // The random start index is drawn from 0 to size minus 1, so with five songs any
                // position from 0 to 4 can open the queue. The true argument is passed to playList
                // the same way in both branches.
                IntRange indices = CollectionsKt.getIndices(songs);
                player.playList(RangesKt.random(indices, Random.Default), songs, true);
            } else {
                RecyclerView recyclerView = ((ActivityArtistDetailBinding) this.activity.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                // A null models list skips playback, and the analytics event below is still
                // logged.
                Iterable models = RecyclerUtilsKt.getModels(recyclerView);
                if (models != null) {
                    ArrayList list = new ArrayList<>();
                    for (Object o : models) {
                        if (o instanceof SongModel) {
                            list.add(o);
                        }
                    }
                    // Only the first SongModel is used and later ones are ignored. A null or empty
                    // song list in it leaves playback untouched.
                    SongModel model = (SongModel) CollectionsKt.firstOrNull(list);
                    if (model != null) {
                        List<SongEntity> songList = model.getList();
                        if (songList != null && !songList.isEmpty()) {
                            AppPrefs.INSTANCE.shuffleEnabled().setValue(Boolean.TRUE);
                            PlayerControl player = AdController.getAdController();
                            IntRange indices = CollectionsKt.getIndices(songList);
                            player.playList(RangesKt.random(indices, Random.Default), songList, true);
                        }
                    }
                }
            }
            // The event is logged whether or not anything was played. Any exception from building
            // or sending it is caught, so analytics cannot make the tap fail.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("artists_shuffle_CK", bundle);
                String s = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(s, "bundle.toString()");
                // The logged text is the event name followed by the bundle's toString with the
                // word "Bundle" removed.
                Log.i("logEvent", "artists_shuffle_CK   " + StringsKt.replace(s, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
