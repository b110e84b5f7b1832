/*
 * Reacts when the app leaves and returns to the foreground. onStop stamps the leave time into the
 * shared counter, flips AdController.appForeground, clears the player's items and cancels the
 * feedback prompt job. onStart reverses the flag, calls pause2 and restarts the prompt job if it
 * is still needed. It also reopens SplashActivity when the app was away at least
 * resumeTimeoutSeconds.
 */
package app.startup;

import android.content.Intent;
import android.util.Log;

import com.obrenia.App;
import com.obrenia.music.ui.activity.SplashActivity;

import app.discover.AppPrefs;
import app.player.FeedbackPromptCoroutine;
import app.player.PopUtil;

import ads.binder.CoroutineLauncher;

import kotlinx.coroutines.JobKt;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class AppForegroundObserver implements DefaultLifecycleObserver {
    /**
     * Shared with whoever creates the observer; holds the millisecond time of the last onStop for
     * the away-time check in onStart.
     */
    public final LongRef counter;

    public final App app;

    public AppForegroundObserver(LongRef counter, App app) {
        this.counter = counter;
        this.app = app;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        AdController.appForeground = true;
        counter.element = System.currentTimeMillis();
        AdController.getAdController().clearItems();
        Job feedbackJob = PopUtil.feedbackJob;
        if (feedbackJob != null) {
            feedbackJob.cancel(null);
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Log.i("AdController", "app front");
        AdController.appForeground = false;
        AdController.getAdController().pause2();
        AppPrefs prefs = AppPrefs.INSTANCE;
        // The prompt job is relaunched only while the prompt has not yet been shown and no job is
        // still active, so returning to the app does not start a second one.
        if (!(Boolean) AppPrefs.feedbackPromptShown.getValue(prefs, AppPrefs.delegatedProperties[66])) {
            Job feedbackJob = PopUtil.feedbackJob;
            boolean isReady = feedbackJob != null && JobKt.isActive(feedbackJob);
            if (!isReady) {
                PopUtil.feedbackJob = CoroutineLauncher.launch(new FeedbackPromptCoroutine(null));
            }
        }
        // With the default of 15 seconds, a stop at t and a start at t plus 20 s gives 20000 >=
        // 15000 and reopens the splash; a 5-second absence does not.
        if (System.currentTimeMillis() - counter.element >= AdController.resumeTimeoutSeconds * 1000L) {
            Intent intent = new Intent(app, SplashActivity.class);
            // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK; the
            // toPrevious extra is passed on to SplashActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("toPrevious", true);
            app.startActivity(intent);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {}

    @Override
    public void onPause(LifecycleOwner owner) {}

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
