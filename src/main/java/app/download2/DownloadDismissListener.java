/*
 * Reacts to the download-all popup closing. When its yes button was not clicked, it counts the
 * dismissal and may preload or show an interstitial for the closeint place and dareint scene, then
 * logs All_download_button_CK with the source. The count lives in the AppPrefs dismissedTimes
 * setting and is compared against closePopFitTimes as a baseline. The decision uses first_display,
 * interval_number and preload_number from the ad source that AdExtKt.pickAdSource returns. If no
 * ad source is returned, the counter is not touched but the event is still logged; a yes click
 * skips everything here.
 */
package app.download2;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.data.bean.AdSource;

import ads.AdController;
import ads.AdExtKt;

import app.discover.AppPrefs;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import settings.Setting;

import kotlin.text.StringsKt;

import app.popup.DownloadAllPopup;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadDismissListener extends SimpleCallback {
    public final DownloadAllPopup dialogResult;
    public final FragmentActivity activity;
    public final String source;

    public DownloadDismissListener(FragmentActivity activity, DownloadAllPopup dialogResult, String source){
        this.dialogResult=dialogResult;
        this.activity=activity;
        this.source=source;
    }

    /**
     * Does nothing when the popup's yes button was clicked, so only popups closed without
     * confirming count toward the interstitial.
     */
    @Override
    public final void onDismiss(BasePopupView popupView) {
        if (!dialogResult.getYesClicked()) {
            FragmentActivity activity = this.activity;
            AdPlace place = AdPlace.closeint;
            AdScene scene = AdScene.dareint;
            AtomicInteger counter = AdExtKt.counter;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(place, "place");
            Intrinsics.checkNotNullParameter(scene, "scene");
            AdSource adSource = AdExtKt.pickAdSource(place);
            if (adSource != null) {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                Setting booleanSetting = AppPrefs.dismissedTimes;
                KProperty<Object>[] properties = AppPrefs.delegates;
                int nextCount = ((Number) booleanSetting.getValue(appPrefs, properties[23])).intValue() + 1;
                booleanSetting.setValue(appPrefs, properties[23], nextCount);
                // The count is read back from the setting after the write rather than taken from
                // nextCount.
                int dismissCount = ((Number) booleanSetting.getValue(appPrefs, properties[23])).intValue();
                int baseCount = ((Number) AppPrefs.closePopFitTimes.getValue(appPrefs, properties[29])).intValue();
                Integer first_display = adSource.getFirst_display();
                // A missing first_display makes the first counted dismissal eligible to show an
                // ad.
                int firstDisplay = first_display != null ? first_display.intValue() : 1;
                Integer interval_number = adSource.getInterval_number();
                // a missing or zero interval falls back to 5
                int interval = interval_number != null && interval_number.intValue() != 0 ? interval_number.intValue() : 5;
                Integer preload_number = adSource.getPreload_number();
                // A missing preload_number becomes -1, which fails the preload > 0 test and turns
                // preloading off.
                int preload = preload_number != null ? preload_number.intValue() : -1;
                // With baseCount 0, interval 5 and preload 2, the third dismissal gives 3 - 0 == 5
                // - 2 and starts loading ads two dismissals before the fifth, where the show test
                // first passes.
                if (preload > 0 && dismissCount - baseCount == interval - preload) {
                    LinkedHashMap configs = AdController.configs;
                    AdController.loadAdsForPlace(place, scene);
                }
                // Integer division makes the second test true for every count at least interval
                // above baseCount: 5/5 and 7/5 both give 1. A count below the baseline gives zero
                // or less. The nonzero interval is what keeps this division from failing.
                if (dismissCount == firstDisplay || (dismissCount - baseCount) / interval >= 1) {
                    AdController.showAd(activity, place, scene, dismissCount);
                }
            }
            String from = source;
            try {
                Bundle parameters = new Bundle();
                boolean configUpdated = country.detect.AdController.configUpdated;
                parameters.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
                parameters.putString("", from);
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("All_download_button_CK", parameters);
                String bundle = parameters.toString();
                Intrinsics.checkNotNullExpressionValue(bundle, "bundle.toString()");
                Log.i("logEvent", "All_download_button_CK   " + StringsKt.replace(bundle, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
