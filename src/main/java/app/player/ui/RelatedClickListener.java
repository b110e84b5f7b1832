/*
 * Opens the related-songs popup from the player view and sends a related_button_CK analytics event
 * on each click that passes the 800 ms debounce on the view's Long time tag. It is the
 * PlaylistPopup class with type 2, whereas lyrics and up-next pass 1 and 0.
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

public final class RelatedClickListener implements View.OnClickListener {

    public final View view;
    public final PlayerView playerView;

    public RelatedClickListener(TextView textView, PlayerView playerView) {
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
            // The popup can be dismissed with back and draws a shadow behind itself, matching the
            // other playlist popups.
            config.isDismissOnBackPressed = true;
            config.hasShadowBg = true;
            PlaylistPopup folderPopup = new PlaylistPopup(this.playerView.getContext(), 2);
            folderPopup.popupInfo = config;
            // Showing the popup comes first, so anything thrown in the analytics block below
            // cannot keep it hidden.
            folderPopup.show();
            try {
                Bundle bundle = new Bundle();
                boolean enabled = country.detect.AdController.configUpdated;
                // The bundle carries only the device key, filled with the device's Android id.
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("related_button_CK", bundle);
                String bundle2 = bundle.toString();
                // Every case-sensitive "Bundle" substring is cut from the bundle's text before it
                // is logged.
                Log.i("logEvent", "related_button_CK   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
