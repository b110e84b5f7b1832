/*
 * Base for the app's view-binding activities. onCreate is final: it sets the binding, may log a
 * push-open event, then calls the subclass's setupViews and styles the toolbar. onBackPressed
 * counts back presses in AppPrefs, except on the home, guide, splash and FnavActivity screens. It
 * preloads or shows a back interstitial on the ad source's schedule, then runs the normal back and
 * logs a Firebase click event.
 */
package app.ui.actions;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.beatmusicplayer.app.R;
import com.dylanc.viewbinding.base.ActivityBindingDelegate;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gyf.immersionbar.ImmersionBar;
import com.obrenia.music.ad.FnavActivity;
import com.obrenia.music.data.bean.AdPlace;
import com.obrenia.music.data.bean.AdScene;
import com.obrenia.music.data.bean.AdSource;
import com.obrenia.music.ui.activity.GuideActivity;
import com.obrenia.music.ui.activity.GuideNoticeActivity;
import com.obrenia.music.ui.activity.HomeActivity;
import com.obrenia.music.ui.activity.SplashActivity;

import ads.AdExtKt;
import ads.AdManager;
import app.startup.AdController;
import app.discover.AppPrefs;
import app.download2.PlayerUtils;
import settings.Setting;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends FragmentActivity implements CoroutineScope {

    public final ActivityBindingDelegate<VB> bindingHolder = new ActivityBindingDelegate<>();

    public final VB getBinding() {
        return bindingHolder.getBinding();
    }

    /**
     * Called once from onCreate, after the binding is set and before the toolbar is handed to
     * ImmersionBar.
     */
    public abstract void setupViews();

    /** Coroutines launched on the activity end when it is destroyed. */
    @Override
    public CoroutineContext getCoroutineContext() {
        return LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext();
    }

    @Override
    public void onBackPressed() {
        // Back presses on these five screens skip ad counting and go straight to the normal back
        // and click logging.
        boolean countAsClick =
                (this instanceof HomeActivity
                        || this instanceof GuideActivity
                        || this instanceof GuideNoticeActivity
                        || this instanceof SplashActivity
                        || this instanceof FnavActivity)
                        ? false
                        : true;
        if (countAsClick) {
            AdPlace place = AdPlace.backint;
            AdSource source = AdExtKt.pickAdSource(place);
            if (source != null) {
                AppPrefs prefs = AppPrefs.INSTANCE;
                Setting backCount = AppPrefs.backCount;
                KProperty<Object>[] properties = AppPrefs.properties;
                // The stored count is incremented and read back, so currentCount already includes
                // this press; backAdCount is only read in this class.
                int nextCount = ((Number) backCount.getValue(prefs, properties[20])).intValue() + 1;
                backCount.setValue(prefs, properties[20], nextCount);
                int currentCount = ((Number) backCount.getValue(prefs, properties[20])).intValue();
                int lastAdCount = ((Number) AppPrefs.backAdCount.getValue(prefs, properties[26])).intValue();
                Integer firstDisplay = source.getFirst_display();
                // Defaults when the source leaves fields unset: first display at count 1 and
                // interval 5, also used for interval 0 so the division below never divides by
                // zero. preload -1 turns preloading off.
                int first = firstDisplay != null ? firstDisplay.intValue() : 1;
                Integer intervalNumber = source.getInterval_number();
                int interval;
                if (intervalNumber != null && intervalNumber.intValue() != 0) {
                    interval = intervalNumber.intValue();
                } else {
                    interval = 5;
                }
                Integer preloadNumber = source.getPreload_number();
                int preload = preloadNumber != null ? preloadNumber.intValue() : -1;
                // Loads the ad ahead of time so it is ready when the interval is reached.
                if (preload > 0 && currentCount - lastAdCount == interval - preload) {
                    // Example: interval 5, preload 2 and lastAdCount 10 preload at count 13, two
                    // presses before the show at 15.
                    AdManager.preload(place, AdScene.backcp);
                }
                // With lastAdCount 10 and interval 5, counts 11 to 14 divide to 0 and count 15 to
                // 1. Larger gaps also give at least 1, so the ad is shown on every press while
                // backAdCount stays unchanged.
                if (currentCount == first || (currentCount - lastAdCount) / interval >= 1) {
                    AdManager.show(this, place, AdScene.backcp, currentCount, 16);
                }
            }
        }
        super.onBackPressed();
        logBackClick();
    }

    /**
     * Sends a Firebase "back_CK" event with the device id and mirrors the bundle text, minus its
     * "Bundle" prefix, to logcat. An Exception is caught here instead of escaping onBackPressed.
     */
    private final void logBackClick() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("back_CK", bundle); //Back Click
            String bundleStr = StringsKt.replace(bundle.toString(), "Bundle", "", false);
            Log.i("logEvent", "back_CK   " + bundleStr);
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is in place before setupViews and the findViewById calls below.
        bindingHolder.setContentViewWithBinding(this);

        AppPrefs prefs = AppPrefs.INSTANCE;
        // Logs only when the stored clickDay is not today and the intent's "notification" extra is
        // non-zero; a missing extra reads as 0 and is skipped.
        if (!PlayerUtils.isSameDay(((Number) AppPrefs.clickDay.getValue(prefs, AppPrefs.properties[73])).longValue())) {
            int pushNumber = getIntent().getIntExtra("notification", 0);
            if (pushNumber != 0) {
                logPushOpenEvent(pushNumber);
            }
        }

        setupViews();
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.toolbar))
                .init();
        // Organic users get the search icon hidden; a layout without iv_search is left alone
        // because findViewById returns null.
        if (AdController.isOrganicUser()) {
            ImageView ivSearch = findViewById(R.id.iv_search);
            if (ivSearch != null) ivSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the notification number, the current date text and the device id as a
     * "not_opened_push" Firebase event, catching exceptions as logBackClick does.
     */
    private final void logPushOpenEvent(int pushNumber) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
            bundle.putInt("number", pushNumber);
            bundle.putString("time", PlayerUtils.getNowDateText());
            FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("not_opened_push", bundle);
            String bundleStr = StringsKt.replace(bundle.toString(), "Bundle", "", false);
            Log.i("logEvent", "not_opened_push   " + bundleStr);
        } catch (Exception e) {
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
    }
}
