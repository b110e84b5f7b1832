/*
 * Handles a click on a search-result song. It starts a download of the model with DownloadHelper
 * and logs a "search_result" event of type "download" to Firebase Analytics, along with the
 * device's Android id. It then stores the song's artist name in AppPrefs. It is a shared singleton
 * with no state of its own.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.h8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.SongEntity;

import app.discover.AppPrefs;
import app.download.DownloadHelper;
import country.detect.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SongClickLogger extends Lambda implements Function2 {
    public static final SongClickLogger INSTANCE = new SongClickLogger();

    public SongClickLogger() {
        super(2);
    }

    @Override
    public final Object invoke(Object holder, Object position) {
        BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) holder;
        SongEntity model = (SongEntity) h8_2.a((Number) position, onClick, "$this$onClick");
        // The download is started before the analytics and preference steps, so a later failure
        // does not stop it.
        DownloadHelper.downloadWithDefaults(model, 6);
        // Exceptions from building or sending the analytics event are caught here, so the artist
        // name below is still saved.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
            bundle.putString("type", "download");
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("search_result", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
            // The logged text removes the word "Bundle" from the bundle's toString output, so the
            // line shows only the extras.
            Log.i("logEvent", "search_result   " + StringsKt.replace(bundle2, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        String artistName = model.getArtistName();
        appPrefs.getClass();
        // A null artist name makes this check throw, after the download and analytics have already
        // run.
        Intrinsics.checkNotNullParameter(artistName, "<set-?>");
        AppPrefs.artistNameDelegate.setValue(appPrefs, AppPrefs.delegates[113], artistName);
        return Unit.INSTANCE;
    }
}
