/*
 * Groups small static helpers for permission callbacks, string keys, warning logs and labels. An
 * instance also serves as a media3 listener event that reports a playing-state change to each
 * analytics listener it is invoked on.
 */
package ads;

import android.view.View;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

import android.util.Log;

import androidx.media3.common.util.ListenerSet;

import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AdCallbackUtils implements ListenerSet.Event<AnalyticsListener> {

    /** The event this lambda sends: isPlaying at eventTime (i is nonzero when playing). */
    private final AnalyticsListener.EventTime eventTime;
    private final boolean isPlaying;

    public AdCallbackUtils(AnalyticsListener.EventTime eventTime, int i) {
        this.eventTime = eventTime;
        this.isPlaying = i != 0;
    }

    public static void notifyCallback(ArrayList arrayList, boolean z, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(arrayList, z);
        }
    }

    public static String buildKey(String str, int i, String str2, int i2, String str3) {
        // Plain concatenation with no separators, so ("a", 1, "b", 2, "c") gives "a1b2c".
        return str + i + str2 + i2 + str3;
    }

    public static void logEvent(String str, int i, String str2) {
        // The third argument is the log tag; the message is the first argument followed by the
        // number.
        Log.w(str2, str + i);
    }

    public static String placeLabel(int i) {
        return i == 1 ? "SUPERTYPE" : i == 2 ? "COMMON" : "null";
    }

    @Override
    public void invoke(AnalyticsListener obj) {
        obj.onIsPlayingChanged(eventTime, isPlaying);
    }
}
