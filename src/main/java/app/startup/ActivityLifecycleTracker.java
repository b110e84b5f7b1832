/*
 * Forwards activity pause and resume to Adjust so its session follows the screen in front, and on
 * each resume records the resumed screen in AdController.currentActivity.
 */
package app.startup;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;
import com.obrenia.music.ad.FnavActivity;
import com.obrenia.music.ui.activity.GuideActivity;
import com.obrenia.music.ui.activity.GuideNoticeActivity;
import com.obrenia.music.ui.activity.SplashActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker extends ANActivityLifecycleCallbacksListener {
    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
        // Splash, guide, guide notice and FnavActivity screens are never recorded, so
        // currentActivity keeps pointing at the last ordinary screen while one of them is shown.
        boolean anyMatch = activity instanceof SplashActivity ||
            activity instanceof GuideActivity ||
            activity instanceof GuideNoticeActivity;
        if (!anyMatch && !(activity instanceof FnavActivity)) {
            // An activity that is not a FragmentActivity is skipped too, leaving the earlier value
            // in place.
            if (activity instanceof FragmentActivity) {
                AdController.currentActivity = ((FragmentActivity) activity);
            }
        }
    }
}
