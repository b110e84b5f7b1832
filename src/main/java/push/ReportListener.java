/*
 * Completes the topic-subscription flow. When the subscription succeeds, it marks the token as
 * reported so that PushTokenManager stops retrying, logs an analytics event carrying the device's
 * Android id, and writes an enable flag into a separate shared-preferences file. It also acts as a
 * MediaCodecSelector that passes decoder lookups straight to MediaCodecUtil, and it holds small
 * static helpers for null checks and string building.
 */
package push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import country.detect.AdController;

import analytics.report.ProcessReporter;
import analytics.report.ReportPrefs;

import app.discover.AppPrefs;

import java.util.List;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReportListener implements OnCompleteListener, MediaCodecSelector {

    // Unboxes the number, checks the value against null and returns the given int boxed.
    public static Integer requireAndBox(Number number, Object value, String name, int result) {
        // The intValue result is discarded; the call only makes a null `number` throw before the
        // name check runs.
        number.intValue();
        Intrinsics.checkNotNullParameter(value, name);
        return result;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String concat(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    @Override
    public final void onComplete(Task task) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed subscription leaves the reported flag false, so a later refreshToken call can
        // retry once its backoff window ends.
        if (task.isSuccessful()) {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            // The flag is set before the analytics work, so it stays set even if that work throws.
            AppPrefs.fcmReportedPref.setValue(appPrefs, AppPrefs.properties[107], Boolean.TRUE);
            // Any exception while building or logging the event is caught and logged here, so the
            // preference write below still runs.
            try {
                bundle = new Bundle();
                bundle.putString("device", AdController.getAndroidId(app.startup.AdController.getApplication()));
                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("wangbaiwan", bundle);
                String text = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(text, "bundle.toString()");
                // The Bundle's string form has the word "Bundle" removed, leaving only the key and
                // value text in the log line.
                Log.i("logEvent", "wangbaiwan   " + StringsKt.replace(text, "Bundle", "", false));
            } catch (Exception e) {
                v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            // The process reporter must already hold an application context; checkNotNull throws
            // if it does not.
            Context application = ProcessReporter.holder.obtain().application;
            Intrinsics.checkNotNull(application);
            SharedPreferences sharedPreferences = ReportPrefs.prefs;
            // ReportPrefs.prefs is created lazily, on the first success, from the "fa_config" file
            // with mode 0, which is Context.MODE_PRIVATE, and is then reused.
            if (sharedPreferences == null) {
                ReportPrefs.prefs = application.getSharedPreferences("fa_config", 0);
            }
            SharedPreferences sharedPreferences2 = ReportPrefs.prefs;
            // Each step can yield null, and a null at any point skips the write without throwing.
            SharedPreferences.Editor edit = sharedPreferences2 == null ? null : sharedPreferences2.edit();
            SharedPreferences.Editor putInt = edit == null ? null : edit.putInt("key_report_process_fcm_enable", 1);
            if (putInt == null) {
                return;
            }
            putInt.apply();
        }
    }

    @Override
    public final List getDecoderInfos(String str, boolean firstFlag, boolean secondFlag) throws MediaCodecUtil.DecoderQueryException {
        // Passes the MIME type and both flags to MediaCodecUtil unchanged, with no filtering, and
        // lets its DecoderQueryException propagate.
        return MediaCodecUtil.getDecoderInfos(str, firstFlag, secondFlag);
    }
}
