/*
 * Click listener for the library screen's offline entry. After an 800 ms debounce it opens
 * OfflineActivity and logs an offline_CK analytics event with a device id and the route library.
 * It then starts a ClickRedDotCopy coroutine, given the text offline, on the IO dispatcher for the
 * current activity. The activity is started before any logging, so a failure while logging cannot
 * stop navigation.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import ads.binder.CoroutineLauncher;
import app.download2.ClickRedDotCopy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeView;
import com.obrenia.music.ui.activity.OfflineActivity;
import country.detect.AdController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import ads.ClickDebouncer;

public final class OfflineClick implements View.OnClickListener {
    public final View $this_debouncedViewOnClick;
    public final LibraryFragment this$0;

    public OfflineClick(ShapeView shapeView, LibraryFragment libraryFragment) {
        this.$this_debouncedViewOnClick = shapeView;
        this.this$0 = libraryFragment;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.$this_debouncedViewOnClick.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        // Ignore clicks within 800 ms of the last accepted one
        if (currentTimeMillis - (l != null ? l.longValue() : 0) > ((long) 800)) {
            View view = this.$this_debouncedViewOnClick;
            ClickDebouncer.tagClickTime(currentTimeMillis, view, it, "it");
            Context requireContext = this.this$0.requireContext();
            Intent intent = new Intent(requireContext, OfflineActivity.class);
            Unit unit = Unit.INSTANCE;
            requireContext.startActivity(intent);
            // This block only records the click. Any Exception inside it is caught and passed to
            // v_2.b with the text error: and the tag logEvent, so the rest of the click still
            // runs.
            try {
                Bundle bundle = new Bundle();
                boolean enabled = AdController.configUpdated;
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                bundle.putString("route", "library");
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("offline_CK", bundle);
                String bundleText = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
                // The logcat line removes the word Bundle from the bundle's text, so
                // Bundle[{route=library}] would print as [{route=library}] after the event name.
                Log.i("logEvent", "offline_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // When currentActivity is null the coroutine is skipped, and only navigation and
            // logging happen.
            FragmentActivity activity = app.startup.AdController.currentActivity;
            if (activity != null) {
                CoroutineLauncher.launch(activity, Dispatchers.getIO(), new ClickRedDotCopy("offline", null));
            }
        }
    }
}
