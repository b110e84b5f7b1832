/*
 * Applies the sleep timer chosen in the popup. After the 800 ms check, it cancels any running
 * shared timer, clears the remaining value and starts a new SleepTimer when a duration was chosen.
 * It then closes the popup, shows a success toast and logs a sleep_timer analytics event carrying
 * the getAndroidId value and the minutes.
 */
package app.popup;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.player.SleepTimer;
import app.player.SleepTimerState;
import app.startup.AdController;
import com.beatmusicplayer.app.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ads.ClickDebouncer;

public final class SleepTimerSetClickListener implements View.OnClickListener {

    public final View target;
    public final SleepTimerPopup popup;


    public SleepTimerSetClickListener(TextView textView, SleepTimerPopup sleepTimerPopup) {
        this.target = textView;
        this.popup = sleepTimerPopup;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            CountDownTimer countDownTimer = SleepTimerState.timer;
            long time = this.popup.getTime();
            // The old timer is cancelled before the shared field is replaced, so it is not left
            // counting down unreferenced.
            CountDownTimer countDownTimer2 = SleepTimerState.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            // Publishing 0 clears the remaining value. SleepTimerTickObserver skips 0, so the
            // popup's bar is not reset by this.
            SleepTimerState.remaining.setValue(0L);
            // With a time of 0, no timer is left running, so Set with the bar at 0 acts as turning
            // the timer off. The success toast still shows.
            if (time != 0) {
                SleepTimerState.timer = new SleepTimer(time).start();
            }
            this.popup.dismiss();
            String string = this.popup.getContext().getString(R.string.successfully_set_up);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.successfully_set_up)");
            Toast.makeText(AdController.getApplication(), string, Toast.LENGTH_SHORT).show();
            // Analytics errors are caught, so they cannot interrupt the timer change, dismissal or
            // toast already done above.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                // Minutes are recovered from milliseconds by integer division, for example 900000
                // gives 15.
                bundle.putInt("time", (int) (this.popup.getTime() / 60 / 1000));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("sleep_timer", bundle);
                String bundleText = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(bundleText, "bundle.toString()");
                // The logged text is the bundle's string form with the word Bundle removed.
                Log.i("logEvent", "sleep_timer   " + StringsKt.replace(bundleText, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
        }
    }
}
