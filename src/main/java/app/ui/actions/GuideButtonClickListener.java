/*
 * Handles the guide screen's main button. After the debounce it logs a guide_button_CK analytics
 * event, then branches on the remote config notification_off value. Value 1 checks the
 * notification permission and moves to the home screen or to a notice screen. Value 2 counts a
 * request and asks for POST_NOTIFICATIONS through XXPermissions, with GuideFinishListener
 * receiving the answer. Value 3 goes straight home, and any other value leaves the user on the
 * guide screen. Home is always started with fromGuide set to true.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.GuideActivity;
import com.obrenia.music.ui.activity.GuideNoticeActivity;
import com.obrenia.music.ui.activity.HomeActivity;

import app.discover.AppPrefs;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.startup.AdController;
import com.hjq.permissions.XXPermissions;
import ads.ClickDebouncer;

public final class GuideButtonClickListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final View view;

    public GuideButtonClickListener(TextView textView, GuideActivity guideActivity) {
        this.view = textView;
        this.activity = guideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            // Analytics failures are caught and logged, so they never block the navigation that
            // follows.
            try {
                Bundle bundle = new Bundle();
                bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("guide_button_CK", bundle);
                String s = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(s, "bundle.toString()");
                Log.i("logEvent", "guide_button_CK   " + StringsKt.replace(s, "Bundle", "", false));
            } catch (Exception e) {
                androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
            }
            AppPrefs prefs = AppPrefs.INSTANCE;
            int notificationOff = prefs.getRemoteConfig().getNotification_off();
            // The checks are nested, testing 1 first, then 2, then 3. A value matching none of
            // them does nothing beyond the logged event.
            if (notificationOff != 1) {
                if (notificationOff != 2) {
                    if (notificationOff == 3) {
                        Context context = this.activity;
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.putExtra("fromGuide", true);
                        context.startActivity(intent);
                        // The guide activity finishes right after starting home, so back
                        // navigation does not return to it.
                        this.activity.finish();
                    }
                } else {
                    GuideActivity guideActivity = this.activity;
                    // The request counter is increased before the permission is requested, so
                    // every request is counted whatever the answer.
                    int requestCount = prefs.getNotificationRequestCount() + 1;
                    AppPrefs.notificationRequestCountDelegate.setValue(prefs, AppPrefs.delegatedProperties[9], requestCount);
                    XXPermissions permissionRequest = XXPermissions.with(guideActivity);
                    permissionRequest.permission("android.permission.POST_NOTIFICATIONS");
                    permissionRequest.request(new GuideFinishListener(guideActivity));
                }
            } else {
                // With value 1, an already granted permission logs notification_default_open and
                // goes home.
                if (XXPermissions.isGranted(this.activity, "android.permission.POST_NOTIFICATIONS")) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("device", country.detect.AdController.getAndroidId(AdController.getApplication()));
                        FirebaseAnalytics.getInstance(AdController.getApplication()).logEvent("notification_default_open", bundle);
                        String s = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(s, "bundle.toString()");
                        Log.i("logEvent", "notification_default_open   " + StringsKt.replace(s, "Bundle", "", false));
                    } catch (Exception e) {
                        androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
                    }
                    Context context = this.activity;
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("fromGuide", true);
                    context.startActivity(intent);
                } else if (prefs.getNotificationRequestCount() >= 2) {
                    Context context = this.activity;
                    Intent intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("fromGuide", true);
                    context.startActivity(intent);
                } else {
                    Context context = this.activity;
                    Intent intent = new Intent(context, GuideNoticeActivity.class);
                    context.startActivity(intent);
                }
                // Every value 1 outcome finishes the guide activity after starting the next
                // screen.
                this.activity.finish();
            }
        }
    }
}
