/*
 * Static helpers open the "fa_config" preferences once into a public static field, which
 * ProcessReporter also fills and reads directly. Each save opens the preferences if needed and
 * writes a single key with apply(), which returns before the write reaches disk.
 */
package analytics.report;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * ReportPrefs keeps the process report counter and the last report time
 * in the "fa_config" SharedPreferences.
 */
public final class ReportPrefs {

    /**
     * Opened on first use and then kept for the life of the process.
     */
    public static SharedPreferences prefs;

    /**
     * Does nothing once prefs is set, so the first context passed in is the one used.
     */
    public static void initPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("fa_config", Context.MODE_PRIVATE);
        }
    }

    /**
     * Stores count under "key_report_process_currentcount".
     */
    public static void saveProcessCount(Context context, int count) {
        initPrefs(context);
        SharedPreferences sp = prefs;
        if (sp != null) {
            SharedPreferences.Editor edtProcess = sp.edit();
            if (edtProcess != null) {
                SharedPreferences.Editor putInt = edtProcess.putInt("key_report_process_currentcount", count);
                if (putInt != null) {
                    putInt.apply();
                }
            }
        }
    }

    /**
     * Stores the time in milliseconds under "key_report_process_lasttime".
     */
    public static void saveProcessTime(long lastTime, Context context) {
        initPrefs(context);
        SharedPreferences sp = prefs;
        if (sp != null) {
            SharedPreferences.Editor edtProcess = sp.edit();
            if (edtProcess != null) {
                SharedPreferences.Editor putLong = edtProcess.putLong("key_report_process_lasttime", lastTime);
                if (putLong != null) {
                    putLong.apply();
                }
            }
        }
    }

}
