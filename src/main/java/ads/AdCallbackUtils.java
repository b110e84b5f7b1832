package ads;

import android.view.View;

import app.callbacks.MediaAnalyticsListener;

import app.core2.EventLogger;

import app.listeners.ListenerGroup;

import com.hjq.permissions.OnPermissionCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AdCallbackUtils implements ListenerGroup.Event {

    public AdCallbackUtils(MediaAnalyticsListener.EventTime eventTime, int i) {
    }

    public static void notifyCallback(ArrayList arrayList, boolean z, OnPermissionCallback callback) {
        // A null callback is skipped.
        if (callback != null) {
            callback.onGranted(arrayList, z);
        }
    }

    public static String buildKey(String str, int i, String str2, int i2, String str3) {
        // Plain concatenation with no separators. ("a",1,"b",2,"c") gives "a1b2c".
        return str + i + str2 + i2 + str3;
    }

    public static void logEvent(String str, int i, String str2) {
        EventLogger.log(str2, str + i);
    }

    public static String placeLabel(int i) {
        // Any other value gives the string "null", not a null reference.
        return i == 1 ? "SUPERTYPE" : i == 2 ? "COMMON" : "null";
    }

    @Override
    public void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onIsPlayingChanged();
    }
}
