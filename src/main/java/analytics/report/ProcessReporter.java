/*
 * Builds a per-day JSON report of event-type counters ("fcm", "wo", "job", "al"), foreground names
 * and elapsed seconds, and caches it as a string under "key_report_process_cache" in the
 * "fa_config" SharedPreferences. recordEvent is the entry point: on the first call of a new
 * calendar day it closes the old report up to midnight, logs it to Firebase Analytics as
 * "fa_event" and starts a fresh one; otherwise it bumps a counter. Both paths end in flushReport,
 * which adds elapsed time and is throttled to once per ten minutes through lastFlushTime. One
 * shared instance comes from InstanceHolder, and all state lives in its public fields, so
 * application must be set before any path that writes the cache, or Intrinsics.checkNotNull
 * throws.
 */
package analytics.report;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Iterator;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessReporter {

    /**
     * Volatile so a thread that reads it without the lock in obtain sees a fully built instance.
     */
    public static volatile ProcessReporter instance;
    public static final InstanceHolder holder = new InstanceHolder();
    /**
     * Set only at a day rollover; while it is still 0 (1970), isSameDay fails and the next
     * recordEvent takes the new-day branch.
     */
    public long lastEventTime;
    /**
     * Above 20, type and front stop being written to the report and flushReport updates only
     * tt_time.
     */
    public int processCount;
    /**
     * Holds the keys type, numb, front, f_tm, wo_tm, jb_tm, al_tm, time and tt_time, all of which
     * are set when it is rebuilt at a rollover.
     */
    public JSONObject report;
    /**
     * Start point for the elapsed seconds; at a rollover it is raised to today's midnight if it is
     * earlier.
     */
    public long zoneTime;
    /**
     * Zeroing this lets the next flushReport pass its ten-minute throttle.
     */
    public long lastFlushTime;
    public String type;
    /**
     * Comma-joined earlier times, put in front of the current elapsed value in "time".
     */
    public String historyTimesByType = "";
    /**
     * Added to the elapsed seconds in "tt_time"; null counts as 0.
     */
    public Long allTime = 0L;
    public String historyFronts = "";
    public String front = "none";
    public String typeHistory = "";
    public Application application;

    /**
     * Midnight at the start of today in the default time zone, e.g. at 15:30 it returns today
     * 00:00:00.000.
     */
    public static long dayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Compares year, month and day of month in the default time zone, so any time earlier today
     * counts as the same day and 0 does not.
     */
    public static boolean isSameDay(long timestamp) {
        Calendar currentDate = Calendar.getInstance();
        Calendar timestamp2Calendar = Calendar.getInstance();
        timestamp2Calendar.setTimeInMillis(timestamp);
        return currentDate.get(Calendar.YEAR) == timestamp2Calendar.get(Calendar.YEAR) &&
                currentDate.get(Calendar.MONTH) == timestamp2Calendar.get(Calendar.MONTH) &&
                currentDate.get(Calendar.DAY_OF_MONTH) == timestamp2Calendar.get(Calendar.DAY_OF_MONTH);
    }

    public final void recordEvent(String eventType) {
        try {
            // Computed once on entry, so every later step in the call uses the day of
            // lastEventTime as it was before any reset.
            boolean isNewDay = !isSameDay(lastEventTime);
            // Case-sensitive test, so type is filled only while empty or exactly "none"; with
            // typeHistory "fcm" and eventType "job", the report type becomes "fcm,job".
            if (TextUtils.isEmpty(type) || StringsKt.equals(type, "none", false)) {
                type = eventType;
                if (processCount <= 20 && !isNewDay) {
                    if (!TextUtils.isEmpty(typeHistory)) {
                        if (report != null) {
                            report.put("type", typeHistory + "," + eventType);
                        }
                    } else {
                        if (report != null) {
                            report.put("type", eventType);
                        }
                    }
                }
            }

            // A rollover closes the old report, sends it, then starts a new report for today.
            if (isNewDay) {
                // Zeroed so flushReport(true) is not skipped by the ten-minute throttle.
                lastFlushTime = 0L;
                flushReport(true);
                Bundle bundle = new Bundle();
                // Every value is sent as a string; a key whose value getString rejects is skipped
                // by the empty catch.
                Iterator<String> keys = report.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        bundle.putString(key, report.getString(key));
                    } catch (Exception e) {
                    }
                }
                bundle.putInt("count", processCount);

                Context appContext = application;
                Intrinsics.checkNotNull(appContext);
                if (ReportPrefs.prefs == null) {
                    ReportPrefs.prefs = appContext.getSharedPreferences("fa_config", Context.MODE_PRIVATE);
                }
                SharedPreferences faSp = ReportPrefs.prefs;
                // Stored flag, or 0 when the preferences could not be opened.
                long groupCount = faSp != null ? faSp.getInt("key_report_process_fcm_enable", 0) : 0;
                bundle.putInt("f_ab", (int) groupCount);

                // PERMISSION_GRANTED is 0, so ntf_ab is 1 when POST_NOTIFICATIONS is granted and 0
                // otherwise.
                int ntfGroupCount = androidx.core.content.ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == 0 ? 1 : 0;
                bundle.putInt("ntf_ab", ntfGroupCount);

                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(application);
                firebaseAnalytics.logEvent("fa_event", bundle);

                // The new day starts at count 1, and both count and start time are persisted.
                processCount = 1;

                ReportPrefs.saveProcessCount(application, processCount);
                lastEventTime = System.currentTimeMillis();
                ReportPrefs.saveProcessTime(lastEventTime, application);
                long startOfToday = dayStartMillis();
                if (zoneTime < startOfToday) {
                    zoneTime = startOfToday;
                }
                // flushReport(true) stamped lastFlushTime, so it is zeroed again to let the final
                // flushReport(false) write the new report at once.
                lastFlushTime = 0L;
                Context appContext2 = application;
                Intrinsics.checkNotNull(appContext2);
                ReportPrefs.initPrefs(appContext2);
                SharedPreferences fbSp = ReportPrefs.prefs;
                if (fbSp != null) {
                    SharedPreferences.Editor editor = fbSp.edit();
                    if (editor != null) {
                        // The old report's cache is cleared before the new one is built.
                        SharedPreferences.Editor putString = editor.putString("key_report_process_cache", "");
                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
                try {
                    // Rebuilt with the kept type and front, numb "1" and all four counters at 0.
                    report = new JSONObject();
                } catch (Exception e2) {
                }
                if (report != null) {
                    report.put("type", type);
                }
                if (report != null) {
                    report.put("numb", String.valueOf(processCount));
                }
                if (report != null) {
                    report.put("front", front);
                }
                if (report != null) {
                    report.put("f_tm", 0);
                }
                if (report != null) {
                    report.put("wo_tm", 0);
                }
                if (report != null) {
                    report.put("jb_tm", 0);
                }
                if (report != null) {
                    report.put("al_tm", 0);
                }
                // History prefixes and allTime are cleared, so the new day's values no longer
                // carry earlier entries.
                historyTimesByType = "";
                allTime = 0L;
                historyFronts = "";
                typeHistory = "";
                // Seconds since zoneTime; with zoneTime at today's midnight and the time now
                // 00:05:00, this is 300.
                long elapsedTime = (System.currentTimeMillis() - zoneTime) / 1000L;
                if (report != null) {
                    report.put("time", String.valueOf(elapsedTime));
                }
                if (report != null) {
                    report.put("tt_time", elapsedTime);
                }
            }

            String timeKey;
            // Only these four types map to a counter; any other type increments nothing but still
            // reaches flushReport.
            if (Intrinsics.areEqual(eventType, "fcm")) {
                timeKey = "f_tm";
            } else if (Intrinsics.areEqual(eventType, "wo")) {
                timeKey = "wo_tm";
            } else if (Intrinsics.areEqual(eventType, "job")) {
                timeKey = "jb_tm";
            } else if (Intrinsics.areEqual(eventType, "al")) {
                timeKey = "al_tm";
            } else {
                timeKey = "";
            }

            if (!TextUtils.isEmpty(timeKey)) {
                // optInt gives 0 for a missing key, so f_tm goes 0 → 1 on the first "fcm" and 2 →
                // 3 later.
                Integer currentTypeCount = (report != null) ? report.optInt(timeKey, 0) : null;
                Intrinsics.checkNotNull(currentTypeCount);
                Integer updatedTypeCount = currentTypeCount + 1;
                if (report != null) {
                    report.put(timeKey, updatedTypeCount.intValue());
                }
                // Within the flush interval (or past 20 reports) flushReport skips the cache, so store it here
                boolean shouldFlush = System.currentTimeMillis() - lastFlushTime < 600000L || processCount > 20;
                if (shouldFlush) {
                    Context appContext = application;
                    Intrinsics.checkNotNull(appContext);
                    String cacheJson = String.valueOf(report);
                    if (ReportPrefs.prefs == null) {
                        ReportPrefs.prefs = appContext.getSharedPreferences("fa_config", Context.MODE_PRIVATE);
                    }
                    SharedPreferences spC = ReportPrefs.prefs;
                    if (spC != null) {
                        SharedPreferences.Editor editor = spC.edit();
                        if (editor != null) {
                            SharedPreferences.Editor putString = editor.putString("key_report_process_cache", cacheJson);
                            if (putString != null) {
                                putString.apply();
                            }
                        }
                    }
                }
            }
            // Adds elapsed time and caches, unless the last flush was under ten minutes ago.
            flushReport(false);
        } catch (Throwable thrown) {
            // Lets any throwable, checked JSONException included, leave unwrapped although
            // recordEvent declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * "none" resets front; a different name while front is not "none" is joined to it after a comma;
     * repeating the current name keeps it.
     */
    public final void updateFront(String fragmentName) {
        try {
            // The name is compared with the whole joined string, so front "home,list" followed by
            // "list" gives "home,list,list".
            if (!Intrinsics.areEqual(fragmentName, "none") && !Intrinsics.areEqual(front, "none") && !Intrinsics.areEqual(front, fragmentName)) {
                front = front + "," + fragmentName;
            } else {
                front = fragmentName;
            }
            // The front field above always changes, but the report and cache follow only while
            // processCount is 20 or less.
            if (processCount <= 20) {
                if (TextUtils.isEmpty(historyFronts)) {
                    if (report != null) {
                        report.put("front", front);
                    }
                } else {
                    if (report != null) {
                        // Earlier fronts come first, e.g. historyFronts "a" and front "b" give
                        // "a,b".
                        report.put("front", historyFronts + "," + front);
                    }
                }
                Context appContext = application;
                Intrinsics.checkNotNull(appContext);
                String cacheJson = String.valueOf(report);
                if (ReportPrefs.prefs == null) {
                    ReportPrefs.prefs = appContext.getSharedPreferences("fa_config", Context.MODE_PRIVATE);
                }
                SharedPreferences spD = ReportPrefs.prefs;
                if (spD != null) {
                    SharedPreferences.Editor editor = spD.edit();
                    if (editor != null) {
                        SharedPreferences.Editor putString = editor.putString("key_report_process_cache", cacheJson);
                        if (putString != null) {
                            putString.apply();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds elapsed seconds since zoneTime to the report and caches it, ending at now or, with
     * allowZero, at today's midnight.
     */
    public final void flushReport(boolean allowZero) throws JSONException {
        // 600000 ms is ten minutes; inside that window the call does nothing.
        if (System.currentTimeMillis() - lastFlushTime < 600000L) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        if (allowZero) {
            nowTime = dayStartMillis();
            // If zoneTime is already at or after midnight there is no time from the old day to
            // add.
            if (zoneTime >= nowTime) {
                return;
            }
        }
        long elapsedTime = (nowTime - zoneTime) / 1000L;
        // Above 20, only tt_time changes; "time" keeps its old value.
        if (processCount > 20) {
            if (report != null) {
                Long total = allTime;
                // With allTime 100 and elapsed 50 this stores 150.
                report.put("tt_time", total != null ? elapsedTime + total : elapsedTime);
            }
            // Stamped here because the early return skips the stamp at the end.
            lastFlushTime = System.currentTimeMillis();
            Context appContext = application;
            Intrinsics.checkNotNull(appContext);
            String cacheJson = String.valueOf(report);
            if (ReportPrefs.prefs == null) {
                ReportPrefs.prefs = appContext.getSharedPreferences("fa_config", Context.MODE_PRIVATE);
            }
            SharedPreferences spE = ReportPrefs.prefs;
            if (spE != null) {
                SharedPreferences.Editor editor = spE.edit();
                if (editor != null) {
                    SharedPreferences.Editor putString = editor.putString("key_report_process_cache", cacheJson);
                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
            return;
        }
        if (report != null) {
            Long total = allTime;
            report.put("tt_time", total != null ? total + elapsedTime : elapsedTime);
        }
        // Failures while writing time or the cache are swallowed, and lastFlushTime is still
        // stamped below.
        try {
            if (TextUtils.isEmpty(historyTimesByType)) {
                if (report != null) {
                    report.put("time", String.valueOf(elapsedTime));
                }
            } else {
                if (report != null) {
                    // With historyTimesByType "120,30" and elapsed 45, time becomes "120,30,45".
                    report.put("time", historyTimesByType + "," + elapsedTime);
                }
            }
            Context appContext = application;
            Intrinsics.checkNotNull(appContext);
            String cacheJson = String.valueOf(report);
            if (ReportPrefs.prefs == null) {
                ReportPrefs.prefs = appContext.getSharedPreferences("fa_config", Context.MODE_PRIVATE);
            }
            SharedPreferences spF = ReportPrefs.prefs;
            if (spF != null) {
                SharedPreferences.Editor editor = spF.edit();
                if (editor != null) {
                    SharedPreferences.Editor putString = editor.putString("key_report_process_cache", cacheJson);
                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        } catch (Exception e) {
        }
        lastFlushTime = System.currentTimeMillis();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lazily creates the single shared ProcessReporter.
     */
    public static final class InstanceHolder {
        public final ProcessReporter obtain() {
            // Reads the volatile field once, so after creation no lock is taken.
            ProcessReporter localInstance = instance;
            if (localInstance == null) {
                synchronized (this) {
                    // Checked again under the lock so two threads racing on first use cannot each
                    // create an instance.
                    localInstance = instance;
                    if (localInstance == null) {
                        localInstance = new ProcessReporter();
                        instance = localInstance;
                    }
                }
            }
            return localInstance;
        }

        /** The name Home uses for obtain(). */
        public final ProcessReporter get() {
            return obtain();
        }
    }
}
