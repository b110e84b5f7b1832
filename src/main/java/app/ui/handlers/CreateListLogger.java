/*
 * A two-argument click callback for a list item. It opens a new-playlist popup using the clicked
 * holder's context. It then reports a createlist_CK analytics event tagged with the device id and
 * echoes that event to Logcat. It holds no state, so the single shared INSTANCE is enough.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import app.popup.NewPlaylistPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.text.StringsKt;

public final class CreateListLogger extends Lambda implements Function2 {

    public static final CreateListLogger INSTANCE = new CreateListLogger();

    public CreateListLogger() {
        // Arity 2 matches Function2; the second argument is never read.
        super(2);
    }

    @Override
    public final Object invoke(Object holderObject, Object intValue) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) holderObject;
        Intrinsics.checkNotNullParameter(holder, "$this$onClick");

        PopupInfo dialogConfig = new PopupInfo();

        BasePopupView newPlaylistPopup = new NewPlaylistPopup(holder.context);
        newPlaylistPopup.popupInfo = dialogConfig;
        // The popup is shown before the logging block, so a logging failure cannot stop it from
        // appearing.
        newPlaylistPopup.show();

        // Any exception from the id lookup or from analytics is caught below, so the click still
        // returns Unit normally.
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("createlist_CK", bundle);
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
            // Strips the word Bundle from Bundle.toString(), so the log keeps only the bracketed
            // key/value part after the event name.
            Log.i("logEvent", "createlist_CK   " + StringsKt.replace(bundleText, "Bundle", "", false));
        } catch (Exception unused) {
            androidx.recyclerview.widget.v_2.b(unused, android.support.v4.media.a_2.b("error: "), "logEvent");
        }

        return Unit.INSTANCE;
    }
}
