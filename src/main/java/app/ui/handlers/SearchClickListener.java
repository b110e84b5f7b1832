/*
 * A debounced click handler for SearchFragment's search bar. A tap outside the 800 ms window opens
 * SearchActivity from the fragment's context and then records a Search_search_CK analytics event
 * with the device's Android id. The activity is started before logging, so a logging failure never
 * blocks navigation. The try/catch keeps that failure out of the click handler.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.obrenia.music.ui.activity.SearchActivity;

import country.detect.AdController;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final /* synthetic */ class SearchClickListener implements View.OnClickListener {
    public final /* synthetic */ View layout;

    public final /* synthetic */ SearchFragment searchFragment;

    public /* synthetic */ SearchClickListener(ShapeLinearLayout shapeLinearLayout, SearchFragment searchFragment) {
        this.layout = shapeLinearLayout;
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View p0) {
        long currentTimeMillis = System.currentTimeMillis();
        // The bar's tag is read as the time of the last accepted tap, and a non-Long or empty tag
        // counts as 0.
        Object $this$debouncedClick_u24lambda_u242$iv = this.layout.getTag();
        Long l = null;
        if ($this$debouncedClick_u24lambda_u242$iv instanceof Long) {
            l = (Long) $this$debouncedClick_u24lambda_u242$iv;
        }
        // Ignore repeated taps within 800 ms
        if (currentTimeMillis - (l == null ? 0L : l.longValue()) > 800) {
            // Example: after a tap accepted at 2000 ms, a tap at 2500 is ignored and one at 2801
            // opens search again.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.layout, p0, "it");
            // requireContext() throws if the fragment is no longer attached. The same context both
            // builds and launches the intent.
            Context $this$invoke_u24lambda_u242$iv = this.searchFragment.requireContext();
            Intent intent = new Intent($this$invoke_u24lambda_u242$iv, SearchActivity.class);
            Unit unit = Unit.INSTANCE;
            $this$invoke_u24lambda_u242$iv.startActivity(intent);
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("Search_search_CK", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                // The word "Bundle" is stripped from the bundle's toString before it is written to
                // the "logEvent" tag.
                Log.i("logEvent", "Search_search_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
