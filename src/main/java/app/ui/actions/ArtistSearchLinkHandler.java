/*
 * Click callback for the try_searching link on the artist chart screen. It first opens
 * SearchActivity with the extra index set to 2. It then logs an artists_search_CK analytics event
 * with a device field and writes the same event to logcat. Navigation is requested before the
 * logging block, and any Exception from building or logging the event is caught there, so a
 * logging failure does not undo or skip the screen switch.
 */
package app.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.ArtistChartActivity;
import com.obrenia.music.ui.activity.SearchActivity;

import app.startup.AdController;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ArtistSearchLinkHandler extends Lambda implements Function1 {

    public final ArtistChartActivity activity;

    public ArtistSearchLinkHandler(ArtistChartActivity $activity) {
        super(1);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("index", 2);
        activity.startActivity(intent);

        try {
            Bundle bundle = new Bundle();
            // The device field is the value country.detect.AdController.getAndroidId returns for
            // the application.
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.getApplication());
            mFirebaseAnalytics.logEvent("artists_search_CK", bundle);
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
            // Removes the word Bundle from the bundle's text, so Bundle[{device=x}] is logged as
            // [{device=x}] after the event name.
            Log.i("logEvent", "artists_search_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        return Unit.INSTANCE;
    }
}
