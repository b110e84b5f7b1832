/*
 * Handles taps on the song chart image of the discover screen. Once a click clears the 800 ms
 * debounce, it starts SongChartActivity and then logs a charts_CK analytics event with the
 * device's Android id.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.SongChartActivity;

import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class SongChartClickListener implements View.OnClickListener {
    public final View view;

    public final DiscoverFragment owner;

    public SongChartClickListener(ImageFilterView imageFilterView, DiscoverFragment discoverFragment) {
        this.view = imageFilterView;
        this.owner = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag of the stored image view, not the clicked view, is the time source. A missing or
        // non-Long tag counts as 0, so the first tap always opens the charts.
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            Context requireContext = this.owner.requireContext();
            Intent intent = new Intent(requireContext, SongChartActivity.class);
            requireContext.startActivity(intent);
            // Logging follows navigation, and any Exception in it is caught and written under
            // logEvent, so a failed event cannot block opening the screen.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("charts_CK", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                // The log line drops the word Bundle from the bundle's text form, leaving the
                // event name and its extras.
                Log.i("logEvent", "charts_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
