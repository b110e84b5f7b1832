/*
 * Handles the library import button. After the 800 ms tag-based debounce it checks the stored
 * getYtbCookie2 value and either shows a LoginPopup, whose follow-up is a LibraryImportAction for
 * the same fragment, or opens ImportActivity directly. A library_import analytics event with the
 * device's Android id is logged in both cases, after the navigation step.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.activity.ImportActivity;

import app.discover.AppPrefs;
import app.popup.LoginPopup;
import app.startup.AdController;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class ImportClickListener implements View.OnClickListener {
    public final View view;

    public final LibraryFragment owner;

    public ImportClickListener(ShapeTextView shapeTextView, LibraryFragment libraryFragment) {
        this.view = shapeTextView;
        this.owner = libraryFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // An empty cookie string leads to the login popup, and any non-empty value skips
            // straight to the import screen.
            if (AppPrefs.INSTANCE.getYtbCookie2().length() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // The returned context is discarded, but requireContext throws
                // IllegalStateException when the fragment is not attached, so the popup is not
                // built for a detached fragment.
                this.owner.requireContext();
                PopupInfo dialogConfig = new PopupInfo();
                BasePopupView popupBuilder = new LoginPopup(this.owner.requireContext(), new LibraryImportAction(this.owner));
                // A fresh default PopupInfo is assigned to the new popup before show is called.
                popupBuilder.popupInfo = dialogConfig;
                popupBuilder.show();
            } else {
                Context requireContext = this.owner.requireContext();
                Intent intent = new Intent(requireContext, ImportActivity.class);
                requireContext.startActivity(intent);
            }
            // Logging sits in its own try block after navigation, so an Exception from analytics
            // or the Android id lookup is caught and reported under the logEvent tag instead of
            // escaping the click.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("library_import", bundle);
                String bundle2 = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundle2, "bundle.toString()");
                Log.i("logEvent", "library_import   " + StringsKt.replace(bundle2, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
