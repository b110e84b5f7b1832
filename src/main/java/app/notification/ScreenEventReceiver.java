/*
 * Turns repeated device events into notification prompts: screen-on, unlock, home and recent-apps
 * key presses, and switches between Wi-Fi and cellular each bump a static counter. Once a counter
 * reaches its threshold from the AppPrefs config, or a built-in default, the receiver calls
 * NotificationHelper.showNotification, logs a Firebase Analytics event with the Android ID and
 * current time, and records "ot" through ProcessReporter when the app is in the foreground.
 * ReceiverRegistrar builds the intent filter and registers a new receiver instance, and going
 * offline is logged as offline_users.
 */
package app.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import country.detect.AdController;
import compat.ReceiverCompat;
import kotlin.text.StringsKt;
import app.discover.AppPrefs;
import analytics.report.ProcessReporter;
import app.download2.PlayerUtils;

/**
 * The counters are static and shared by every registered instance, while the debounce times, last
 * network type and offline flag belong to one instance.
 */
public final class ScreenEventReceiver extends BroadcastReceiver {
    /**
     * This class never resets these counters: NotificationHelper2 zeroes them after each notice it
     * posts, so the next one needs a threshold's worth of events again.
     */
    public static int screenOnCount;
    public static int userPresentCount;
    public static int homeKeyCount;
    public static int recentKeyCount;
    public static int netSwitchCount;

    /**
     * Time of the last counted home-key press; it starts at 0, so the first press always counts.
     */
    public long lastHomeKeyTime;
    /**
     * Same as above, for the recent-apps key.
     */
    public long lastRecentKeyTime;
    /**
     * Network type seen on the previous connectivity change, using the 0/1/2 codes below; it
     * starts at 0, so the first move to Wi-Fi or cellular is not counted as a switch.
     */
    public int lastNetworkType;
    /**
     * Set once offline_users has been logged and never cleared, so each receiver instance logs it
     * at most once.
     */
    public boolean offlineReported;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Read once so both debounce checks compare against the same moment.
        long now = System.currentTimeMillis();

        String action = intent != null ? intent.getAction() : null;
        if (action == null) return;

        // The switch matches on the action's hash, and each case then checks the full string, so a
        // different action with the same hash falls out without effect.
        switch (action.hashCode()) {
            case -1454123155:
                if (!action.equals("android.intent.action.SCREEN_ON")) break;

                // Counts every screen-on, with no debounce.
                screenOnCount++;
                Log.i("logEvent NotificationHelper", "screenOnTimes: " + screenOnCount);
                Integer lightUpScreen = AppPrefs.INSTANCE.getConfig2().getLight_up_screen();
                // Defaults to 20 when the config leaves the value unset.
                int screenOnTimes = lightUpScreen != null ? lightUpScreen.intValue() : 20;
                // The check uses >=, so once the threshold is reached every later screen-on shows
                // another notification until the counter is reset elsewhere.
                if (screenOnCount >= screenOnTimes) {
                    // The notification is shown before analytics, so a logging failure below
                    // cannot stop it.
                    NotificationHelper.showNotification(context);
                    // Any exception while building or sending the event is only logged; the
                    // foreground check after it still runs.
                    try {
                        Bundle bundle = new Bundle();
                        String androidId = AdController.getAndroidId(app.startup.AdController.getApplication());
                        bundle.putString("device", androidId);
                        String nowDateText = PlayerUtils.getNowDateText();
                        bundle.putString("time", nowDateText);
                        FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("light_up_screen", bundle);
                        String bundleText = bundle.toString();
                        // Strips the word Bundle from the bundle's text so the log line shows just
                        // its contents.
                        Log.i("logEvent", "light_up_screen   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        Log.e("logEvent", "error: " + e.getMessage());
                    }
                    // "ot" is recorded only when the app is in the foreground at the moment the
                    // threshold is met.
                    if (app.startup.AdController.appForeground) {
                        ProcessReporter.holder.obtain().recordEvent("ot");
                    }
                }
                break;

            case -1172645946:
                if (!action.equals("android.net.conn.CONNECTIVITY_CHANGE")) break;
                // Any exception in this case returns silently, skipping the update of
                // lastNetworkType and the offline check.
                try {
                    Network activeNetwork = app.startup.AdController.getConnectivityManager().getActiveNetwork();

                    NetworkCapabilities capabilities = app.startup.AdController.getConnectivityManager().getNetworkCapabilities(activeNetwork);
                    // hasTransport(1) is NetworkCapabilities.TRANSPORT_WIFI and hasTransport(0) is
                    // TRANSPORT_CELLULAR; with no capabilities both stay false, and because Wi-Fi
                    // is tested first, a network reporting both counts as Wi-Fi.
                    boolean isWifi = capabilities != null && capabilities.hasTransport(1);

                    boolean hasTransport = capabilities != null && capabilities.hasTransport(0);
                    // 1 = Wi-Fi, 2 = cellular, 0 = no connection
                    int currentNetworkType = (isWifi ? 1 : (hasTransport ? 2 : 0));

                    // Only a direct swap between Wi-Fi and cellular counts. Example: with
                    // lastNetworkType 1, a change to 2 increments netSwitchCount; the sequence 1,
                    // 0, 2 does not, because the offline step resets lastNetworkType to 0.
                    if ((currentNetworkType == 1 && lastNetworkType == 2) ||
                            (currentNetworkType == 2 && lastNetworkType == 1)) {
                        netSwitchCount++;
                        Log.i("logEvent NotificationHelper", "netSwitchCount: " + netSwitchCount);
                        Integer wifiCellular = AppPrefs.INSTANCE.getConfig2().getWifi_cellular();
                        // Defaults to 4 switches.
                        int threshold = wifiCellular != null ? wifiCellular.intValue() : 4;
                        if (netSwitchCount >= threshold) {
                            NotificationHelper.showNotification(context);
                            try {
                                Bundle bundle = new Bundle();
                                String androidId = AdController.getAndroidId(app.startup.AdController.getApplication());
                                bundle.putString("device", androidId);
                                String nowDateText = PlayerUtils.getNowDateText();
                                bundle.putString("time", nowDateText);
                                FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("wifi_cellular", bundle);
                                String bundleText = bundle.toString();
                                Log.i("logEvent", "wifi_cellular   " + StringsKt.replace(bundleText, "Bundle", "", false));
                            } catch (Exception e) {
                                Log.e("logEvent", "error: " + e.getMessage());
                            }

                            if (app.startup.AdController.appForeground)
                                ProcessReporter.holder.obtain().recordEvent("ot");
                        }
                    }
                    // Updated on every change, counted or not, so the next comparison uses the
                    // latest type.
                    lastNetworkType = currentNetworkType;

                    boolean isOffline = currentNetworkType == 0;
                    // Reconnecting does not clear offlineReported, so later offline periods on
                    // this instance are not logged again.
                    if (isOffline && !this.offlineReported) {
                        try {
                            Bundle bundle = new Bundle();
                            String androidId = AdController.getAndroidId(app.startup.AdController.getApplication());
                            bundle.putString("device", androidId);
                            bundle.putString("status", "use");
                            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("offline_users", bundle);
                            String bundleText = bundle.toString();
                            Log.i("logEvent", "offline_users   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            Log.e("logEvent", "error: " + e.getMessage());
                        }

                        this.offlineReported = true;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }

            case -403228793:
                if (!action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) break;

                // Only the reason values homekey and recentapps are handled; any other value, or
                // none, leaves the counters unchanged.
                String reason = intent.getStringExtra("reason");

                if ("homekey".equals(reason)) {
                    // ignore repeated presses within one second
                    if (now - lastHomeKeyTime < 1000) return;

                    // Example: presses at 5000 and 5600 ms count once, since the second comes
                    // within 1000 ms of lastHomeKeyTime; a press at 6100 counts, because the
                    // ignored press did not move lastHomeKeyTime.
                    homeKeyCount++;
                    lastHomeKeyTime = now;

                    Log.i("logEvent NotificationHelper", "homeKeyClickCount: " + homeKeyCount);
                    Integer homeCount = AppPrefs.INSTANCE.getConfig2().getHome_count();
                    // Defaults to 18 presses.
                    int threshold = homeCount != null ? homeCount.intValue() : 18;
                    if (homeKeyCount >= threshold) {
                        NotificationHelper.showNotification(context);

                        try {
                            Bundle bundle = new Bundle();
                            String androidId = AdController.getAndroidId(app.startup.AdController.getApplication());
                            bundle.putString("device", androidId);
                            String nowDateText = PlayerUtils.getNowDateText();
                            bundle.putString("time", nowDateText);
                            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("home_count", bundle);
                            String bundleText = bundle.toString();
                            Log.i("logEvent", "home_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            Log.e("logEvent", "error: " + e.getMessage());
                        }

                        if (app.startup.AdController.appForeground) {
                            ProcessReporter.holder.obtain().recordEvent("ot");
                        }
                    }

                } else if ("recentapps".equals(reason)) {
                    // ignore repeated presses within one second
                    if (now - lastRecentKeyTime < 1000) return;

                    // Debounced like the home key but against its own timestamp, so alternating
                    // home and recent-apps presses are each counted.
                    recentKeyCount++;
                    lastRecentKeyTime = now;

                    Log.i("logEvent NotificationHelper", "recentKeyClickCount: " + recentKeyCount);
                    Integer recentCount = AppPrefs.INSTANCE.getConfig2().getRecent_count();
                    // Defaults to 18 presses.
                    int threshold = recentCount != null ? recentCount.intValue() : 18;

                    if (recentKeyCount >= threshold) {
                        NotificationHelper.showNotification(context);

                        try {
                            Bundle bundle = new Bundle();
                            String androidId = AdController.getAndroidId(app.startup.AdController.getApplication());
                            bundle.putString("device", androidId);
                            String nowDateText = PlayerUtils.getNowDateText();
                            bundle.putString("time", nowDateText);
                            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("recent_count", bundle);
                            String bundleText = bundle.toString();
                            Log.i("logEvent", "recent_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            Log.e("logEvent", "error: " + e.getMessage());
                        }

                        if (app.startup.AdController.appForeground) {
                            ProcessReporter.holder.obtain().recordEvent("ot");
                        }
                    }
                }
                break;

            case 823795052:
                if (!action.equals("android.intent.action.USER_PRESENT")) break;

                // Counts every unlock; the threshold defaults to 25 when unset.
                userPresentCount++;
                Log.i("logEvent NotificationHelper", "userPresentTimes: " + userPresentCount);

                Integer screenUnlock = AppPrefs.INSTANCE.getConfig2().getScreen_unlock();
                int unlockTimes = screenUnlock != null ? screenUnlock.intValue() : 25;
                if (userPresentCount >= unlockTimes) {
                   NotificationHelper.showNotification(context);

                    try {
                        Bundle bundle = new Bundle();
                        String androidId = AdController.getAndroidId(app.startup.AdController.getApplication());
                        bundle.putString("device", androidId);
                        String nowDateText = PlayerUtils.getNowDateText();
                        bundle.putString("time", nowDateText);
                        FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).logEvent("screen_unlock", bundle);
                        String bundleText = bundle.toString();
                        Log.i("logEvent", "screen_unlock   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        Log.e("logEvent", "error: " + e.getMessage());
                    }

                    if (app.startup.AdController.appForeground) {
                        ProcessReporter.holder.obtain().recordEvent("ot");
                    }
                }
                break;
        }
    }

    public static final class ReceiverRegistrar {

        /**
         * Each call registers a new instance, and because the counters are static, every
         * registered instance increments them, so one broadcast is counted once per registration;
         * counting each event once requires a single registration.
         */
        public static void register(ContextWrapper context) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.USER_PRESENT");
                filter.addAction("android.intent.action.SCREEN_OFF");
                filter.addAction("android.intent.action.SCREEN_ON");
                filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

                // From API 33 registration goes through ReceiverCompat; older versions call
                // registerReceiver directly. The new receiver is not kept in any field, so this
                // class cannot unregister it.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverCompat.registerReceiver(context, new ScreenEventReceiver(), filter);
                } else {
                    context.registerReceiver(new ScreenEventReceiver(), filter);
                }
            } catch (Exception e) {
                // registration failures are ignored
            }
        }
    }
}
