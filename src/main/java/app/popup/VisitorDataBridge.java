/*
 * JavaScript bridge that LoginPopup registers under the name Android. Through it the page reports
 * visitor data, which is kept in AppPrefs only while a login cookie is stored.
 */
package app.popup;

import android.webkit.JavascriptInterface;

import app.discover.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class VisitorDataBridge {

    @JavascriptInterface
    public final void onRetrieveVisitorData(String visitorData) {
        AppPrefs prefs = AppPrefs.INSTANCE;
        // Without a login cookie the stored visitor data is cleared
        if (Intrinsics.areEqual((Object) prefs.getYtbCookie2(), (Object) "")) {
            AppPrefs.visitorDataDelegate.setValue(prefs, AppPrefs.delegatedProperties[2], "");
            return;
        }
        // A null value leaves the earlier visitor data in place.
        if (visitorData != null) {
            AppPrefs.visitorDataDelegate.setValue(prefs, AppPrefs.delegatedProperties[2], visitorData);
        }
    }
}
