/*
 * Handles a tap on a search result song. It builds a play queue from every SongEntity in the
 * adapter, starting at the tapped one, and logs a "search_result" event of type "play". It then
 * saves the tapped song's artist name in AppPrefs. Rows that are not songs are skipped, so the
 * start index is counted among songs only.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.SongEntity;

import java.util.ArrayList;
import java.util.Iterator;

import app.discover.AppPrefs;
import app.startup.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchResultPlayAction extends Lambda implements Function2 {
    public final BindingAdapter adapter;

    public SearchResultPlayAction(BindingAdapter adapter) {
        super(2);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        Iterable models = this.adapter.getModels();
        if (models != null) {
            ArrayList songs = new ArrayList();
            Iterator iterator = models.iterator();
            // getModelPosition is the tapped model's index among all models, non-song rows
            // included.
            int tappedRow = holder.getModelPosition();
            int row = 0;
            int startIndex = 0;

            while (iterator.hasNext()) {
                Object model = iterator.next();
                if (model instanceof SongEntity) {
                    // startIndex counts the songs before the tapped row. With models [header,
                    // songA, songB (tapped), songC], tappedRow is 2 and only songA adds 1. So
                    // startIndex is 1, which is songB's position in songs.
                    if (row < tappedRow) {
                        startIndex++;
                    }
                    songs.add(model);
                }
                row++;
            }

            // When models is null no queue is set, but the event and the artist save below still
            // run.
            AdController.getAdController().setQueueItems(startIndex, songs, true);
        }

        // Caught separately so a logging failure does not skip saving the artist name.
        try {
            Bundle bundle = new Bundle();
            String key = "device";
            boolean configUpdated = country.detect.AdController.configUpdated;
            bundle.putString(key, country.detect.AdController.getAndroidId(AdController.getApplication()));
            bundle.putString("type", "play");
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("search_result", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "search_result" + "   " + StringsKt.replace(text, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        // Remember the artist of the clicked song
        AppPrefs prefs = AppPrefs.INSTANCE;
        // The cast requires the tapped model to be a SongEntity; any other type throws here, after
        // the queue and the event are already done.
        String artistName = ((SongEntity) holder.getModel()).getArtistName();
        // The value is written through the delegate, with entry 113 of delegatedProperties passed
        // as the property metadata.
        AppPrefs.artistNameDelegate.setValue(prefs, AppPrefs.delegatedProperties[113], artistName);
        return Unit.INSTANCE;
    }
}
