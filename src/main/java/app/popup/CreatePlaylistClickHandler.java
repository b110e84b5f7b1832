/*
 * When the create-playlist row is tapped, opens a NewPlaylistPopup in the holder's context and
 * then logs a createlist_CK analytics event carrying the device's Android ID. Logging failures are
 * caught and written to logcat, so they cannot stop the popup, which is already shown by then.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.drake.brv.BindingAdapter;
import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CreatePlaylistClickHandler extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    /**
     * Shared instance; the handler has no fields.
     */
    public static final CreatePlaylistClickHandler INSTANCE = new CreatePlaylistClickHandler();

    public CreatePlaylistClickHandler() {
        super(2);
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer i) {
        PopupInfo config = new PopupInfo();
        NewPlaylistPopup bindPopup = new NewPlaylistPopup(bindingHolder.context);
        // The popup gets a PopupInfo with default settings before show() is called.
        bindPopup.popupInfo = config;
        bindPopup.show();
        try {
            Bundle params = new Bundle();
            params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("createlist_CK", params);

            String paramsStr = params.toString();

            // The log line is the event name followed by the bundle's text with the word Bundle
            // removed, leaving something like {device=...}.
            Log.i("logEvent", "createlist_CK" + "   " + StringsKt.replace(paramsStr, "Bundle", "", false));
        } catch (Exception e) {
            Log.i("logEvent", "error: " + e);
        }
        return Unit.INSTANCE;
    }
}
