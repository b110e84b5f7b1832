/*
 * Debounced handler for the import guide's import button. It runs the popup's import action,
 * dismisses the popup and then logs an import_popup_button event carrying the device's Android ID.
 */
package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.startup.AdController;
import kotlin.text.StringsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import ads.ClickDebouncer;

public final class ImportClickListener implements View.OnClickListener {
    public final View clickedView;
    public final ImportGuidePopup popup;

    public ImportClickListener(TextView clickedView, ImportGuidePopup importGuidePopup) {
        this.clickedView = clickedView;
        this.popup = importGuidePopup;
    }

    @Override
    public void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.clickedView.getTag();
        long lastTime = 0;
        if (tag instanceof Long) {
            lastTime = ((Long) tag).longValue();
        }
        // Ignore clicks within 800 ms of the last accepted one
        if (currentTimeMillis - lastTime > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.clickedView, it, "it");
            // The import action runs first, while the popup is still showing, and dismiss follows.
            this.popup.getImport().invoke();
            this.popup.dismiss();
            // Analytics errors are caught and logged only after import and dismiss have happened,
            // so they cannot undo either one.
            try {
                Bundle params = new Bundle();
                params.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("import_popup_button", params);

                String paramsStr = params.toString();

                // Same log format as the other events: the name, then the bundle text with the
                // word Bundle removed.
                Log.i("logEvent", "import_popup_button" + "   " + StringsKt.replace(paramsStr, "Bundle", "", false));
            } catch (Exception e) {
                Log.i("logEvent", "error: " + e);
            }
        }
    }
}
