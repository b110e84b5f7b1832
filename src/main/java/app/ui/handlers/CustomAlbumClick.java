/*
 * Handles taps on a user-created album row. It opens CustomDetailActivity with the CustomAlbum
 * under "customAlbum" and logs a "playlist_view_CK" event with route "library". If a current
 * activity is known, it also hands a ClickRedDotRefresh for that album to CoroutineLauncher on the
 * IO dispatcher. It keeps no state, so the single INSTANCE can serve every adapter that registers
 * it.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.applovin.impl.h8_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.CustomAlbum;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import ads.binder.CoroutineLauncher;
import app.download2.ClickRedDotRefresh;
import app.startup.AdController;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;

public final class CustomAlbumClick extends Lambda implements Function2 {
    public static final CustomAlbumClick INSTANCE = new CustomAlbumClick();

    public CustomAlbumClick() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
        CustomAlbum album = (CustomAlbum) h8_2.a((Number) index, holder, "$this$onClick");
        // The context comes from the view holder rather than a fragment, which is why the
        // constructor takes no argument.
        Context context = holder.context;
        Intent intent = new Intent(context, CustomDetailActivity.class);
        intent.putExtra("customAlbum", album);
        context.startActivity(intent);

        // Navigation has already happened, so a failure while logging is caught and cannot block
        // the screen change.
        try {
            Bundle bundle = new Bundle();
            String key = "device";
            boolean configUpdated = country.detect.AdController.configUpdated;
            bundle.putString(key, country.detect.AdController.getAndroidId(AdController.getApplication()));
            String routeKey = "route";
            String route = "library";
            // The route is a constant, so every event from this handler reports "library"
            // whichever list the row came from.
            bundle.putString(routeKey, route);
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("playlist_view_CK", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "playlist_view_CK" + "   " + StringsKt.replace(text, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        // currentActivity is a static field and may be null. In that case the refresh is skipped
        // without error and no coroutine starts.
        FragmentActivity activity = AdController.currentActivity;
        if (activity != null) {
            // Dispatchers.IO keeps the refresh work off the main thread that is handling the
            // click.
            CoroutineLauncher.launch(activity, Dispatchers.getIO(), new ClickRedDotRefresh(album, null));
        }

        return Unit.INSTANCE;
    }
}
