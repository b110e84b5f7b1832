/*
 * Handles a tap on the menu's like row. After an 800 ms debounce on the row view's tag, it starts
 * a LikeToggle coroutine on the io dispatcher for the dialog's song. It then sends a like_CK
 * analytics event with the device id and the song's source, and closes the menu.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.SongEntity;

import ads.binder.CoroutineLauncher;
import app.startup.AdController;
import kotlinx.coroutines.Dispatchers;
import app.download2.LikeToggle;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class LikeClickListener implements View.OnClickListener {

    public final View view;
    public final PopMoreDialog dialog;

    public LikeClickListener(LinearLayout linearLayout, PopMoreDialog popMoreDialog) {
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
            SongEntity songEntity = this.dialog.getSongEntity();
            // Throws if the dialog's song is null, before any work is launched.
            Intrinsics.checkNotNullParameter(songEntity, "<this>");
            // The coroutine is handed the song object itself, not the dialog.
            CoroutineLauncher.launch(Dispatchers.getIO(), new LikeToggle(songEntity, true, null));
            // Analytics is wrapped so that any exception is only logged, and the menu still closes
            // afterwards.
            try {
                Bundle bundle = new Bundle();
                boolean enabled = country.detect.AdController.configUpdated;
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                bundle.putString("source", this.dialog.getSongEntity().getSource());
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("like_CK", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                StringBuilder sb = new StringBuilder();
                sb.append("like_CK   ");
                // Strips the word Bundle from the bundle's text, so a value like
                // Bundle[{source=x}] is logged as like_CK   [{source=x}].
                sb.append(StringsKt.replace(bundle2, "Bundle", "", false));
                Log.i("logEvent", sb.toString());
            } catch (Exception e2) {
                androidx.recyclerview.widget.v_2.b(e2, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // Runs after both the launch and the analytics attempt, whether or not logging threw.
            this.dialog.dismiss();
        }
    }
}
