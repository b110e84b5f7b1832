/*
 * Click listener for the library screen's settings button. After an 800 ms debounce it opens
 * SettingActivity and then logs a settings_CK analytics event carrying a device id, echoing the
 * event to logcat. Navigation comes first and the logging sits in its own try block, so a logging
 * failure leaves the opened screen unaffected.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.SettingActivity;
import country.detect.AdController;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class SettingsClick implements View.OnClickListener {
    public final View $this_debouncedViewOnClick;
    public final LibraryFragment this$0;

    public SettingsClick(ImageView imageView, LibraryFragment libraryFragment) {
        this.$this_debouncedViewOnClick = imageView;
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
            Intent intent = new Intent(requireContext, SettingActivity.class);
            Unit unit = Unit.INSTANCE;
            requireContext.startActivity(intent);
            // Any Exception from building or sending the event is caught and passed to v_2.b with
            // the text error: and the tag logEvent; it does not reach the click dispatcher.
            try {
                Bundle bundle = new Bundle();
                boolean enabled = AdController.configUpdated;
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("settings_CK", bundle);
                String bundleText = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
                // The word Bundle is stripped from the bundle's text before printing, leaving only
                // the bracketed contents after the event name.
                Log.i("logEvent", "settings_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
