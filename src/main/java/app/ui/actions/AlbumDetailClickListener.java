/*
 * Handles a debounced tap on the album detail download button. It passes the album's songs to
 * SongViewBinders.downloadSongs under a label built from the album title and song count. It then
 * logs a Firebase Analytics "download" button event for each entry source the activity reports.
 * The listener reads the tapped view's tag as the last accepted click time, and reads the
 * AlbumDetailActivity's customAlbum and source flags. The three source checks are independent of
 * each other, so one tap can log more than one event.
 */
package app.ui.actions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import java.util.List;

import app.startup.AdController;
import app.download2.SongViewBinders;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class AlbumDetailClickListener implements View.OnClickListener {
    /**
     * View whose tag is read as a Long holding the time of the last accepted click.
     */
    public final View view;
    public final AlbumDetailActivity activity;
    public AlbumDetailClickListener(ShapeConstraintLayout shapeConstraintLayout, AlbumDetailActivity albumDetailActivity) {
        this.view = shapeConstraintLayout;
        this.activity = albumDetailActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // A tap is ignored unless more than 800 ms have passed since the stored time. For example,
        // with tag 1000, a tap at 1500 (diff 500) is dropped and one at 1801 (diff 801) runs. With
        // no Long tag the stored time counts as 0, so the first tap passes.
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            AlbumDetailActivity activity = this.activity;
            CustomAlbum album = activity.customAlbum;
            // Downloading is skipped when the activity has no album or the album has no song list,
            // but the analytics checks below still run.
            if (album != null) {
                List<SongEntity> songs = album.getSongs();
                if (songs != null) {
                    // The label is "detail-<title>-<count>": an album titled Rock with 12 songs
                    // gives "detail-Rock-12". A null title is appended as the text "null".
                    StringBuilder builder = android.support.v4.media.a_2.b("detail-");
                    CustomAlbum titleAlbum = this.activity.customAlbum;
                    StringBuilder withTitle = builder.append(titleAlbum != null ? titleAlbum.getTitle() : null).append('-');
                    // The count is read again from activity.customAlbum rather than from the songs
                    // list above.
                    Integer count = null;
                    CustomAlbum countAlbum = this.activity.customAlbum;
                    if (countAlbum != null) {
                        List<SongEntity> countSongs = countAlbum.getSongs();
                        if (countSongs != null) {
                            count = countSongs.size();
                        }
                    }
                    SongViewBinders.downloadSongs(this.activity, songs, withTitle.append(count).toString());
                }
            }
            // Each source logs its own event name with the same device and button parameters. Any
            // Exception is caught and logged, so an analytics failure does not escape onClick or
            // stop the later checks.
            if (this.activity.isFromCharts()) {
                try {
                    Bundle bundle = new Bundle();
                    boolean loaded = country.detect.AdController.configUpdated;
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                    bundle.putString("button", "download");
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("charts_button_CK", bundle);
                    String s = bundle.toString();
                    // The log line drops the word "Bundle" from the bundle's toString text.
                    Log.i("logEvent", "charts_button_CK   " + StringsKt.replace(s, "Bundle", "", false));
                } catch (Exception e) {
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            // getValue() is cast to Boolean and unboxed outside the try, so fromZAlbums must hold
            // a non-null Boolean by the time of a tap.
            if ((Boolean) this.activity.fromZAlbums.getValue()) {
                try {
                    Bundle bundle = new Bundle();
                    boolean loaded = country.detect.AdController.configUpdated;
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                    bundle.putString("button", "download");
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("zalbums_button_CK", bundle);
                    String s = bundle.toString();
                    Log.i("logEvent", "zalbums_button_CK   " + StringsKt.replace(s, "Bundle", "", false));
                } catch (Exception e) {
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            if (this.activity.isFromCAlbums()) {
                try {
                    Bundle bundle = new Bundle();
                    boolean loaded = country.detect.AdController.configUpdated;
                    bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                    bundle.putString("button", "download");
                    FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("calbums_button_CK", bundle);
                    String s = bundle.toString();
                    Log.i("logEvent", "calbums_button_CK   " + StringsKt.replace(s, "Bundle", "", false));
                } catch (Exception e) {
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
        }
    }
}
