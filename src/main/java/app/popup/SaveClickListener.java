/*
 * Handles a tap on the menu's save row. After the 800 ms debounce on the row view's tag, it opens
 * a SavePlaylistPopup for the dialog's song and logs two analytics events: save_CK with the song's
 * source, and save_song_CK without it. Unlike the other row listeners, it does not dismiss the
 * menu itself; it passes a DismissAction so the new popup can close it.
 */
package app.popup;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class SaveClickListener implements View.OnClickListener {

    public final View view;
    public final PopMoreDialog dialog;

    public SaveClickListener(LinearLayout linearLayout, PopMoreDialog popMoreDialog) {
        this.view = linearLayout;
        this.dialog = popMoreDialog;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long lastClickTime;
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        // Ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, it, "it");
            this.dialog.getContext();
            // The configuration must be in place before show() is called; here it is a default
            // PopupInfo with nothing customised.
            PopupInfo dialogConfig = new PopupInfo();
            Context context2 = this.dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The popup receives the menu's context and song, and the DismissAction holds the
            // menu, not the new popup.
            SavePlaylistPopup s = new SavePlaylistPopup(context2, this.dialog.getSongEntity(), new DismissAction(this.dialog));
            s.popupInfo = dialogConfig;
            s.show();
            // Each event has its own try block, so a failure while logging save_CK still lets
            // save_song_CK be attempted. Failures are only logged.
            try {
                Bundle bundle = new Bundle();
                boolean enabled = country.detect.AdController.configUpdated;
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                bundle.putString("source", this.dialog.getSongEntity().getSource());
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("save_CK", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                StringBuilder sb = new StringBuilder();
                sb.append("save_CK   ");
                sb.append(StringsKt.replace(bundle2, "Bundle", "", false));
                Log.i("logEvent", sb.toString());
            } catch (Exception e2) {
                androidx.recyclerview.widget.v_2.b(e2, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            try {
                Bundle bundle2 = new Bundle();
                boolean enabled = country.detect.AdController.configUpdated;
                bundle2.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                // This event carries only the device id, while save_CK also carries the song's
                // source.
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("save_song_CK", bundle2);
                String bundle3 = bundle2.toString();
                Intrinsics.checkNotNullExpressionValue(bundle3, "bundle.toString()");
                StringBuilder sb3 = new StringBuilder();
                sb3.append("save_song_CK   ");
                // As with save_CK, the word Bundle is removed from the bundle's text before
                // logging under the logEvent tag.
                sb3.append(StringsKt.replace(bundle3, "Bundle", "", false));
                Log.i("logEvent", sb3.toString());
            } catch (Exception e3) {
                androidx.recyclerview.widget.v_2.b(e3, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
