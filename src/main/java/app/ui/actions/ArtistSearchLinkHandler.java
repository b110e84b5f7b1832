package app.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.ArtistChartActivity;
import com.obrenia.music.ui.activity.SearchActivity;

import app.startup.AdController;
import ui.l_2;

public final class ArtistSearchLinkHandler extends vi.l_2 implements l_2 {

    public final ArtistChartActivity activity;

    public ArtistSearchLinkHandler(ArtistChartActivity $activity) {
        super(1);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object it) {
        vi.j.f((View) it, "it");
        Intent intent = new Intent(activity, SearchActivity.class);
        // This is the same value SearchTabTwoClickListener passes to setCurrentItem.
        intent.putExtra("index", 2);
        activity.startActivity(intent);

        // Analytics is best-effort. Any exception is only logged, and the navigation above has
        // already happened.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdController.getApplication());
            mFirebaseAnalytics.a(bundle, "artists_search_CK");
            String bundleText = bundle.toString();
            vi.j.e(bundleText, "bundle.toString()");
            Log.i("logEvent", "artists_search_CK   " + kl.o_2.R(bundleText, "Bundle", ""));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        return hi.a0_2.a;
    }
}
