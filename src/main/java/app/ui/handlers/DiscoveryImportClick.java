/*
 * Handles the import entry on the discover screen. With an empty stored cookie it shows a
 * LoginPopup that is given an ImportLauncher for this fragment. Otherwise it starts ImportActivity
 * directly. Both branches then log a "discovery_import" event, so the event counts taps, not
 * completed imports.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.ImportActivity;

import app.discover.AppPrefs;
import app.popup.LoginPopup;
import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class DiscoveryImportClick extends Lambda implements Function2 {
    public final DiscoverFragment fragment;

    public DiscoveryImportClick(DiscoverFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        boolean cookieMissing;
        // Only a zero-length value counts as missing. getYtbCookie2 must return non-null, because
        // length() is called on it directly.
        if (AppPrefs.INSTANCE.getYtbCookie2().length() == 0) {
            cookieMissing = true;
        } else {
            cookieMissing = false;
        }

        if (cookieMissing) {
            // No cookie stored yet: ask the user to log in first
            this.fragment.requireContext();
            PopupInfo popupInfo = new PopupInfo();
            // The popup gets a fresh context and an ImportLauncher bound to the same fragment as
            // its second argument.
            BasePopupView popup = new LoginPopup(this.fragment.requireContext(), new ImportLauncher(this.fragment));
            popup.popupInfo = popupInfo;
            popup.show();
        } else {
            Context context = this.fragment.requireContext();
            Intent intent = new Intent(context, ImportActivity.class);
            Unit unit = Unit.INSTANCE;
            // No extras are attached, so ImportActivity starts from a bare intent.
            context.startActivity(intent);
        }

        // This block runs after either branch and catches every exception, so logging can never
        // undo the popup or the navigation.
        try {
            Bundle bundle = new Bundle();
            String key = "device";
            boolean configUpdated = country.detect.AdController.configUpdated;
            bundle.putString(key, country.detect.AdController.getAndroidId(AdController.getApplication()));
            // Only the device parameter is sent with this event, with no extra detail about which
            // branch ran.
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("discovery_import", bundle);
            String text = bundle.toString();
            Log.i("logEvent", "discovery_import" + "   " + StringsKt.replace(text, "Bundle", "", false));
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        return Unit.INSTANCE;
    }
}
