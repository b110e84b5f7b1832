/*
 * Opens the search screen when the discover page's search bar is tapped, then reports the tap to
 * Firebase Analytics. The view's tag is read as the time of the last accepted click, and
 * ClickDebouncer.tagClickTime is handed the current time and both views. The activity starts
 * before the analytics block, so an exception while building or logging the event is caught and
 * logged and never stops navigation.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class DiscoverSearchClickListener implements View.OnClickListener {
    public final DiscoverFragment host;
    public final View view;

    public DiscoverSearchClickListener(ShapeLinearLayout shapeLinearLayout, DiscoverFragment discoverFragment) {
        this.view = shapeLinearLayout;
        this.host = discoverFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        long currentTime = System.currentTimeMillis();
        Object tag = view.getTag();
        // A missing or non-Long tag counts as time 0, so the first tap always passes the check
        // below.
        Long lastClickTime = tag instanceof Long ? (Long) tag : null;
        long lastClickTimeMillis = lastClickTime != null ? lastClickTime.longValue() : 0L;
        // Taps 800 ms or less after the last accepted one are dropped: with a last click at 1000
        // and now 1700, the gap is 700 and the tap is ignored; at 1801 the gap is 801 and it
        // proceeds.
        if (currentTime - lastClickTimeMillis <= 800L) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTime, view, clickedView, "it");
        Context requireContext = host.requireContext();
        requireContext.startActivity(new Intent(requireContext, SearchActivity.class));
        try {
            Bundle bundle = new Bundle();
            android.app.Application companion = app.startup.AdController.getApplication();
            bundle.putString("device", AdController.getAndroidId(companion));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app.startup.AdController.getApplication());
            firebaseAnalytics.logEvent("discovery_search_CK", bundle);
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
            // Strips the word "Bundle" from Bundle.toString() so the log line shows only the
            // key-value braces after the event name.
            String replaceText = StringsKt.replace(bundleText, "Bundle", "", false);
            String tag2 = "logEvent";
            StringBuilder b = new StringBuilder("discovery_search_CK   ");
            b.append(replaceText);
            Log.i(tag2, b.toString());
        } catch (Exception e) {
            StringBuilder b2 = new StringBuilder("error: ");
            b2.append(e.getMessage());
            Log.e("logEvent", b2.toString(), e);
        }
    }
}
