/*
 * Handles the add-to-playlist button on the album detail screen. A click is accepted only when
 * more than 800 ms have passed since the time stored in the view's tag. An accepted click starts
 * AddPlaylistCoroutine for the activity with the IO dispatcher, then sends Firebase Analytics
 * events. The three button events depend on three separate activity checks, so one click can log
 * none, one, two or three of them. A playlist_IM event with type album is logged on every accepted
 * click.
 */
package app.ui.actions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.AlbumDetailActivity;

import java.util.Objects;

import ads.binder.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import country.detect.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class AlbumDetailAddPlaylistClickListener implements View.OnClickListener {
    /**
     * Activity that the coroutine is built for; its chart and square checks choose which button
     * events are sent.
     */
    public final AlbumDetailActivity activity;
    /**
     * The tag of this view, not of the clicked view, is read for the last accepted click time.
     */
    public final View view;

    public AlbumDetailAddPlaylistClickListener(View view, AlbumDetailActivity albumDetailActivity) {
        this.view = view;
        this.activity = albumDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // the view's tag holds the time of the last accepted click
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        // A missing or non-Long tag counts as 0, so a first click passes. With a tag of 10000, a
        // click at 10500 (gap 500) is dropped and one at 10900 (gap 900) goes through.
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > 800) {
            // Runs before any action, handing the accepted time, this listener's view and the
            // clicked view to ClickDebouncer.tagClickTime.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            AlbumDetailActivity albumDetailActivity = this.activity;
            int i = AlbumDetailActivity.notificationDefault;
            // Throws NullPointerException if the listener was built without an activity, before
            // anything is launched.
            Objects.requireNonNull(albumDetailActivity);
            // The work goes to CoroutineLauncher with the IO dispatcher; the events below are
            // logged only after this call returns.
            CoroutineLauncher.launch(albumDetailActivity, Dispatchers.getIO(), new AddPlaylistCoroutine(albumDetailActivity, null));
            // Chart, squareFlag and isSquare are checked one after another, not as else-if, so
            // several button events can fire for one click.
            if (this.activity.isChart()) {
                try {
                    Bundle bundle = new Bundle();
                    // The device id comes from country.detect.AdController.getAndroidId, applied
                    // to the application from app.startup.AdController; two different classes
                    // share that simple name.
                    bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                    bundle.putString("button", "add playlist");
                    FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("charts_button_CK", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                    // Prints the bundle text with the word Bundle removed (case-sensitive), so
                    // Bundle[{button=add playlist, ...}] prints as [{button=add playlist, ...}].
                    Log.i("logEvent", "charts_button_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
                } catch (Exception e) {
                    // Any exception while building, sending or printing this event is caught here,
                    // so the later checks and events still run.
                    androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            // The flag's value is cast to Boolean and unboxed outside the try, so it must hold a
            // non-null Boolean.
            if (((Boolean) this.activity.squareFlag.getValue()).booleanValue()) {
                try {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                    bundle3.putString("button", "add playlist");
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
                    bundle5.putString("button", "add playlist");
                    FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("calbums_button_CK", bundle5);
                    String bundle6 = bundle5.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle6, "bundle.toString()");
                    Log.i("logEvent", "calbums_button_CK   " + StringsKt.replace(bundle6, "Bundle", "", false));
                } catch (Exception e3) {
                    androidx.recyclerview.widget.v_2.b(e3, android.support.v4.media.a_2.b("error: "), "logEvent");
                }
            }
            // No screen check guards this block: every accepted click logs playlist_IM with type
            // album.
            try {
                Bundle bundle7 = new Bundle();
                bundle7.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                bundle7.putString("type", "album");
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("playlist_IM", bundle7);
                String bundle8 = bundle7.toString();
                Intrinsics.checkNotNullExpressionValue(bundle8, "bundle.toString()");
                Log.i("logEvent", "playlist_IM   " + StringsKt.replace(bundle8, "Bundle", "", false));
            } catch (Exception e4) {
                androidx.recyclerview.widget.v_2.b(e4, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
