/*
 * Handles taps on the artist chart image of the discover screen. A click that passes an 800 ms
 * debounce, based on the last click time kept as the view's tag, opens ArtistChartActivity and
 * then logs an artists_CK analytics event carrying the device's Android id. Navigation happens
 * before logging, so an analytics failure cannot stop the screen from opening.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.ArtistChartActivity;

import app.startup.AdController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class ArtistChartClickListener implements View.OnClickListener {
    public final View view;

    public final DiscoverFragment owner;

    public ArtistChartClickListener(ImageFilterView imageFilterView, DiscoverFragment discoverFragment) {
        this.view = imageFilterView;
        this.owner = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The last accepted time is read from the stored view, not the clicked one, and with no
        // Long tag 0 is used, so the first click always passes. Example: with a tag of 1000, a
        // click at 1500 gives 500 and is dropped, while one at 1801 gives 801 and is handled.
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
            Intent intent = new Intent(requireContext, ArtistChartActivity.class);
            requireContext.startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("artists_CK", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                Log.i("logEvent", "artists_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
