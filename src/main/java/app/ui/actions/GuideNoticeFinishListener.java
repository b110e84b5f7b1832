package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.util.Log;

import androidx.recyclerview.widget.v_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.player.alive.ServiceStarter;
import com.obrenia.music.ui.activity.GuideNoticeActivity;
import com.obrenia.music.ui.activity.HomeActivity;

import java.util.List;

import country.detect.AdController;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;

// Logs the guide events and opens the home screen once the permission request ends
public final class GuideNoticeFinishListener implements OnPermissionCallback {
    // Reference to the parent activity
    public final GuideNoticeActivity activity;

    /**
     * Holds only the activity; both callbacks log two events and then leave the guide.
     */
    public GuideNoticeFinishListener(GuideNoticeActivity activity) {
        this.activity = activity; // Stores reference to parent activity
    }

    /**
     * Logs guide2_back_IM and then guide2_back_open_IM, each carrying the device id, before the
     * home screen opens.
     */
    @Override
    public final void onGranted(List list, boolean z) {
        // Each event has its own try block, so a failure in the first still lets the second event
        // log and the home screen open.
        try {
            // Event parameters
            Bundle bundle = new Bundle();
            boolean z2 = AdController.configUpdated;
            // Adds the device id
            bundle.putString("device",
                    AdController.getAndroidId(app.startup.AdController.getApplication()));
            // The analytics instance and the device id both use the application context, not the
            // activity.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                    app.startup.AdController.getApplication());
            // Logs the analytics event
            firebaseAnalytics.logEvent("guide2_back_IM", bundle);
            String valueOf = String.valueOf(bundle);
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(valueOf, "bundle.toString()");
            // The logcat line is the event name, three spaces, then the processed bundle text.
            Log.i("logEvent",
                    "guide2_back_IM   " + StringsKt.replace(valueOf, "Bundle", "", false));
        } catch (Exception e) {
            // Any exception, including one from the analytics call, is only logged under logEvent
            // and the flow goes on.
            StringBuilder builder = a_2.b("error: ");
            // Logs the error
            v_2.b(e, builder, "logEvent");
        }
        // The second event depends on the path: guide2_back_open_IM when granted,
        // guide2_back_close_IM when denied.
        try {
            // Event parameters
            Bundle bundle2 = new Bundle();
            boolean z3 = AdController.configUpdated;
            // Adds the device id
            bundle2.putString("device",
                    AdController.getAndroidId(app.startup.AdController.getApplication()));
            // A separate bundle is built, so the second event does not reuse the first one's.
            FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(
                    app.startup.AdController.getApplication());
            // Logs the analytics event
            firebaseAnalytics2.logEvent("guide2_back_open_IM", bundle2);
            String valueOf2 = String.valueOf(bundle2);
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(valueOf2, "bundle.toString()");
            Log.i("logEvent",
                    "guide2_back_open_IM   " + StringsKt.replace(valueOf2, "Bundle",
                            "", false));
        } catch (Exception e) {
            StringBuilder builder = a_2.b("error: ");
            // Logs the error
            v_2.b(e, builder, "logEvent");
        }
        // Opens the home screen
        GuideNoticeActivity context = this.activity;
        Intent intent = new Intent(context, HomeActivity.class);
        // Marks that the home screen is opened from the guide
        intent.putExtra("fromGuide", true);
        // Started before finish(), so the home screen is launched before the guide is closed.
        context.startActivity(intent);
        // Closes the guide
        this.activity.finish();
        // Only the granted path initializes ServiceStarter, and it does so after finish().
        ServiceStarter.initialize();
    }

    /**
     * A denial logs guide2_back_IM and then guide2_back_close_IM, and still opens the home screen
     * with fromGuide set.
     */
    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
        // The same isolation as in onGranted: a failing event never stops navigation.
        try {
            // Event parameters
            Bundle bundle = new Bundle();
            boolean z = AdController.configUpdated;
            // Adds the device id
            bundle.putString("device",
                    AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                    app.startup.AdController.getApplication());
            // Logs the analytics event
            firebaseAnalytics.logEvent("guide2_back_IM", bundle);
            String valueOf = String.valueOf(bundle);
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(valueOf, "bundle.toString()");
            Log.i("logEvent",
                    "guide2_back_IM   " + StringsKt.replace(valueOf, "Bundle", "", false));
        } catch (Exception e) {
            StringBuilder builder = a_2.b("error: ");
            // Logs the error
            v_2.b(e, builder, "logEvent");
        }
        try {
            // Event parameters
            Bundle bundle2 = new Bundle();
            boolean z2 = AdController.configUpdated;
            // Adds the device id
            bundle2.putString("device",
                    AdController.getAndroidId(app.startup.AdController.getApplication()));
            FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(
                    app.startup.AdController.getApplication());
            // Logs the analytics event
            firebaseAnalytics2.logEvent("guide2_back_close_IM", bundle2);
            String valueOf2 = String.valueOf(bundle2);
            // Checks that required value is not null
            Intrinsics.checkNotNullExpressionValue(valueOf2, "bundle.toString()");
            Log.i("logEvent",
                    "guide2_back_close_IM   " + StringsKt.replace(valueOf2, "Bundle",
                            "", false));
        } catch (Exception e) {
            StringBuilder builder = a_2.b("error: ");
            // Logs the error
            v_2.b(e, builder, "logEvent");
        }
        // Opens the home screen
        Context context = this.activity;
        Intent intent = new Intent(context, HomeActivity.class);
        // Marks that the home screen is opened from the guide
        intent.putExtra("fromGuide", true);
        context.startActivity(intent);
        // Unlike onGranted, ServiceStarter.initialize is not called here.
        this.activity.finish();
    }
}
