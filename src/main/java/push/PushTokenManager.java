/*
 * Subscribes the app to a Firebase messaging topic, with an exponential retry backoff kept in two
 * static fields. ReportListener sets the reported flag when the subscription succeeds, and
 * FcmTokenListener clears it along with the backoff when the token changes.
 */
package push;

import android.content.Context;

import app.discover.AppPrefs;
import app.network.ConnectionChecker;

import com.google.firebase.messaging.FirebaseMessaging;

import app.startup.AdController;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenManager {
    public static long lastRetryTime;
    public static int retryCount;

    public static void refreshToken(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With no connection nothing is attempted, and the retry counter does not advance.
        if (ConnectionChecker.isConnected(context)) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            if ((Boolean) AppPrefs.fcmReportedPref.getValue(appPrefs, AppPrefs.properties[107])) {
                return;
            }
            // The wait doubles per attempt: 60 s when retryCount is 0, 120 s after one attempt,
            // 240 s after two. With lastRetryTime at 0 the elapsed time is the whole epoch clock,
            // so the first call always passes.
            if (System.currentTimeMillis() - lastRetryTime < 60000 * Math.pow(2.0d, retryCount)) {
                return;
            }
            // The counter and the timestamp are updated before the asynchronous request, so a
            // second call made while it is in flight waits out the longer window.
            retryCount++;
            lastRetryTime = System.currentTimeMillis();
            FirebaseMessaging instance;
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance();
            }
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            instance.subscribeToTopic("wangbaiwan").addOnCompleteListener(new ReportListener());
        }
    }
}
