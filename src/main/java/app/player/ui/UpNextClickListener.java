/*
 * Opens the up-next popup from the player view and records an upnext_button_CK analytics event for
 * every click that passes the 800 ms debounce on the view's Long time tag. The popup is
 * PlaylistPopup with type 0, the same class the lyrics and related buttons open with 1 and 2.
 */
package app.player.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.view.PlayerView;

import app.popup.PlaylistPopup;
import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class UpNextClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public UpNextClickListener(TextView textView, PlayerView playerView) {
        this.view = textView;
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // Ignore repeated clicks within 800 ms.
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            this.playerView.getContext();
            PopupInfo config = new PopupInfo();
            // Back dismisses this popup, and a shadow is drawn behind it.
            config.isDismissOnBackPressed = true;
            config.hasShadowBg = true;
            PlaylistPopup folderPopup = new PlaylistPopup(this.playerView.getContext(), 0);
            folderPopup.popupInfo = config;
            // The popup is visible before analytics runs, so an exception in the try block does
            // not affect it.
            folderPopup.show();
            try {
                Bundle bundle = new Bundle();
                boolean enabled = country.detect.AdController.configUpdated;
                // Only the device key is sent, holding the device's Android id.
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("upnext_button_CK", bundle);
                String bundle2 = bundle.toString();
                // The log line strips each case-sensitive "Bundle" substring from the bundle's
                // string form.
                Log.i("logEvent", "upnext_button_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
