/*
 * Collects unrelated helpers in one class with no fields. Static lookups turn small integer codes
 * into parameter keys or constant names, and turn a name into a code. Other static helpers write a
 * timestamp into a bundle and return a one-provider service iterator. As a ListenerQueue.Event it
 * sends the listener a heartbeat, and as a MediaDrmBridge.Provider it hands out a framework DRM
 * bridge, or a dummy one when that cannot be built.
 */
package app.callbacks;

import android.media.UnsupportedSchemeException;
import android.os.Bundle;

import com.obrenia.music.ui.activity.LocalActivity;

import java.util.List;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import drm.DummyDrm;
import drm.FrameworkDrm;
import drm.MediaDrmBridge;
import drm.UnsupportedDrmException;
import com.hjq.permissions.OnPermissionCallback;
import providers.DefaultProvider;
import services.ServiceProvider;
import tracking.EventTracker;
import util.ListenerQueue;
import util.Logger;

public final class AppEventParams implements ListenerQueue.Event, MediaDrmBridge.Provider, OnPermissionCallback {

    public AppEventParams() {}

    public AppEventParams(MediaAnalyticsListener.EventTime eventTime, boolean flag) {}

    /**
     * Maps codes 1 to 17 to lowercase request keys, e.g. 7 gives "advertiser_tracking_enabled";
     * any other code reaches throw null, which raises a NullPointerException, so callers must stay
     * inside that range.
     */
    public static String getParamName(int param) {
        switch (param) {
            case 1:
                return "anon_id";
            case 2:
                return "fb_login_id";
            case 3:
                return "madid";
            case 4:
                return "page_id";
            case 5:
                return "page_scoped_user_id";
            case 6:
                return "ud";
            case 7:
                return "advertiser_tracking_enabled";
            case 8:
                return "application_tracking_enabled";
            case 9:
                return "consider_views";
            case 10:
                return "device_token";
            case 11:
                return "extInfo";
            case 12:
                return "include_dwell_data";
            case 13:
                return "include_video_data";
            case 14:
                return "install_referrer";
            case 15:
                return "installer_package";
            case 16:
                return "receipt_data";
            case 17:
                return "url_schemes";
            default:
                throw null;
        }
    }

    /**
     * tracker.getClass() makes a null tracker fail with a NullPointerException before the bundle
     * is touched; the key then holds the wall-clock time in milliseconds, replacing any earlier
     * value.
     */
    public static void putCurrentTime(EventTracker tracker, Bundle bundle, String key) {
        tracker.getClass();
        bundle.putLong(key, System.currentTimeMillis());
    }

    /**
     * Uses the same 1 to 17 codes as getParamName but yields the uppercase constant name, e.g. 3
     * gives "MAD_ID" where getParamName(3) gives "madid"; an unknown code returns the literal
     * string "null" instead of throwing.
     */
    public static String getParamConstant(int param) {
        switch (param) {
            case 1:
                return "ANON_ID";
            case 2:
                return "FB_LOGIN_ID";
            case 3:
                return "MAD_ID";
            case 4:
                return "PAGE_ID";
            case 5:
                return "PAGE_SCOPED_USER_ID";
            case 6:
                return "USER_DATA";
            case 7:
                return "ADV_TE";
            case 8:
                return "APP_TE";
            case 9:
                return "CONSIDER_VIEWS";
            case 10:
                return "DEVICE_TOKEN";
            case 11:
                return "EXT_INFO";
            case 12:
                return "INCLUDE_DWELL_DATA";
            case 13:
                return "INCLUDE_VIDEO_DATA";
            case 14:
                return "INSTALL_REFERRER";
            case 15:
                return "INSTALLER_PACKAGE";
            case 16:
                return "RECEIPT_DATA";
            case 17:
                return "URL_SCHEMES";
            default:
                return "null";
        }
    }

    /**
     * Only the exact, case-sensitive names MANUAL and INFERENCE are accepted, giving 1 and 2; null
     * fails with a NullPointerException and any other name with an IllegalArgumentException whose
     * message ends with that name.
     */
    public static int fromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("MANUAL")) {
            return 1;
        }
        if (name.equals("INFERENCE")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(name));
    }

    @Override // OnPermissionCallback
    public void onGranted(List permissions, boolean all) {
        int initialTab = LocalActivity.initialTab;
    }

    @Override // OnPermissionCallback
    public void onDenied(List permissions, boolean doNotAskAgain) {}

    /**
     * The iterator yields exactly one DefaultProvider; anything thrown while building it, errors
     * included, is rethrown as a ServiceConfigurationError keeping the message and cause.
     */
    public static Iterator<ServiceProvider> loadServices() {
        try {
            return Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Both an unsupported scheme and any other Exception from the FrameworkDrm constructor become
     * UnsupportedDrmException, so a single outer handler can log the UUID and fall back to
     * DummyDrm; callers get a bridge rather than an exception for those failures.
     */
    @Override // MediaDrmBridge.Provider
    public MediaDrmBridge acquire(UUID uuid) {
        try {
            try {
                return new FrameworkDrm(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new UnsupportedDrmException(e);
            } catch (Exception e) {
                throw new UnsupportedDrmException(e);
            }
        } catch (UnsupportedDrmException e) {
            Logger.error("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyDrm();
        }
    }

    @Override // ListenerQueue.Event
    public void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onHeartbeat();
    }
}
