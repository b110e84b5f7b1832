package app.startup;

import android.app.Application;
import android.net.ConnectivityManager;

import app.discover.AppPrefs;
import app.player.PlayerControl;

import kotlin.Lazy;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

/**
 * Static startup state shared by the listeners: attribution flags, current screen and lazily
 * created services.
 */
public final class AdController {
    public static final Lazy adControllerLazy = LazyKt.lazy(AdControllerFactory.INSTANCE);
    public static FragmentActivity currentActivity;
    /**
     * 是否为自然量用户。
     */
    public static boolean organicInstall = true;
    public static boolean referrerHandled;
    public static boolean adjustEnabled = true;
    public static String referrerSource = "";
    /**
     * True while the app is in the background, despite the name: AppForegroundObserver sets it on
     * stop and clears it on start, and every reader takes it that way.
     */
    public static boolean appForeground = true;
    public static int resumeTimeoutSeconds;
    public static final Lazy connectivityManagerLazy = LazyKt.lazy(ConnectivityManagerFactory.INSTANCE);
    public static Application application;

    static {
        // Default resume timeout; 15 × 1000 = 15000 ms away triggers the splash relaunch.
        resumeTimeoutSeconds = 15;
    }

    public static Application getApplication() {
        Application app = application;
        if (app == null) {
            // Reading before application is assigned fails here, so it must be set before any
            // listener or factory runs.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        return app;
    }

    /** Other names screens use for the application and its device id. */
    public static Application getAppContext() {
        return getApplication();
    }

    public static String getAndroidId(Application app) {
        return country.detect.AdController.INSTANCE.getAndroidId(app);
    }

    public static boolean shouldShowAds() {
        // Equivalent to referrerHandled || getAttributeBuy2().
        return !referrerHandled && !AppPrefs.INSTANCE.getAttributeBuy2() ? referrerHandled : true;
    }

    public static PlayerControl getAdController() {
        return (PlayerControl) adControllerLazy.getValue();
    }

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) connectivityManagerLazy.getValue();
    }

    public static boolean isOrganicUser() {
        // Equivalent to organicInstall && !getAttributeBuy2().
        return organicInstall && !AppPrefs.INSTANCE.getAttributeBuy2() ? organicInstall : false;
    }


    /**
     * Organic installs are kept to the local player (LocalActivity), so the start-up skips what
     * only the streaming side uses: the Discover refresh, download restore and keep-alive start.
     */
    public static boolean isRestricted() {
        return isOrganicUser();
    }
}
