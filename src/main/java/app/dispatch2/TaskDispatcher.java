/*
 * Each instance captures two objects and a kind code, and run casts them to the types that kind
 * needs before calling into them, so an instance is built for one case only. Kinds 0, 1 and 3 to 6
 * each forward to a single call. Kind 2 is the link that MultiListener.apply attaches to its
 * result future so that the artwork future gets cancelled. Kind 7 sends an install activity
 * request for an application id and stores when it succeeded; TaskRunner queues this kind on
 * com.facebook.e_2.c(). Any other kind calls b() on arg1 and does not read arg2.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;
import android.view.MotionEvent;

import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2_2;
import com.applovin.impl.t5_2;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import app.dispatch.k2_2;
import app.dispatch.w2_2;
import app.dispatch.z1_2;

import id.n_2;

import java.util.Arrays;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred tasks, chosen by {@link #kind}, on two captured arguments. */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object arg1, arg2;

    /**
     * The argument order is first object, kind, second object, whereas in TaskRunner the kind
     * comes first.
     */
    public TaskDispatcher(Object obj1, int kind, Object obj2) {
        this.kind = kind;
        this.arg1 = obj1;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                androidx.media3.exoplayer.m_2.a_2 arg1;
                arg1 = (androidx.media3.exoplayer.m_2.a_2) this.arg1;
                Pair pair = (Pair) this.arg2;
                // The pair's first element is cast to Integer and its second to o2.v_2.b_2; a pair
                // holding other types throws ClassCastException here.
                arg1.this$0.h.R((Integer) pair.first, (o2.v_2.b_2) pair.second);
                return;
            }
            case 1: {
                z1_2 controller;
                controller = (z1_2) this.arg1;
                k2_2.a_2 callback;
                callback = (k2_2.a_2) this.arg2;
                int step = k2_2.b;
                // The callback runs only while controller.n is false; when it is true, the task
                // does nothing.
                if (!controller.n) {
                    callback.h(controller);
                }
                return;
            }
            case 2: {
                // Cancels the source future once the result future has been cancelled.
                id.a_2 arg1;
                arg1 = (id.r_2) this.arg1;
                Future arg2 = (n_2) this.arg2;
                int op = w2_2.o;
                // When arg1.a is not an id.a_2.b_2, the task returns without touching arg2.
                // cancel(false) never interrupts work that is already running.
                if (arg1.a instanceof id.a_2.b_2) {
                    arg2.cancel(false);
                    return;
                }
                return;
            }
            case 3:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.arg1, (MotionEvent) this.arg2);
                return;
            case 4:
                l2_2.E((AppLovinAdVideoPlaybackListener) this.arg1, (AppLovinAd) this.arg2);
                return;
            case 5:
                MaxAdViewImpl.l((MaxAdViewImpl) this.arg1, (s2_2) this.arg2);
                return;
            case 6:
                t5_2.i((t5_2) this.arg1, (MaxError) this.arg2);
                return;
            case 7: {
                // Publishes the install event once per application id.
                Context context = (Context) this.arg1;
                String applicationId = (String) this.arg2;
                // Both checks throw when their argument is null, naming the captured variable in
                // the message.
                Intrinsics.checkNotNullParameter(context, "$applicationContext");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                com.facebook.e_2 sdk = com.facebook.e_2.a;
                // When a9.a_2.b(sdk) is true, the whole task is skipped. Any Throwable escaping
                // the body is handed to a9.a_2.a(sdk, error) instead of propagating.
                if (a9.a_2.b(sdk)) {
                    return;
                }
                try {
                    try {
                        com.facebook.internal.a_2 attributionIdentifiers = com.facebook.internal.a_2.a_3.a(context);
                        SharedPreferences pref = context.getSharedPreferences(
                                "com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        // The stored time lives under applicationId plus "ping"; for example, id
                        // "123" reads and writes "123ping". A stored value of 0 means no earlier
                        // ping has been recorded.
                        String pingKey = applicationId + "ping";
                        long lastPing = pref.getLong(pingKey, 0L);
                        JSONObject publishParams;
                        try {
                            publishParams = r8.g_2.a(
                                    r8.g_2.a_2.MOBILE_INSTALL_EVENT,
                                    attributionIdentifiers,
                                    com.facebook.appevents.l_2.a(context),
                                    com.facebook.e_2.f(context),
                                    context);
                        } catch (JSONException e) {
                            // A JSONException is rethrown as e8.e_2 with the original exception as
                            // its cause.
                            throw new e8.e_2("An error occurred while publishing install.", e);
                        }
                        String installReferrer = com.facebook.appevents.n_2.a_2.d();
                        // The install_referrer field is added only when d() returns non-null text.
                        if (installReferrer != null) {
                            publishParams.put("install_referrer", installReferrer);
                        }
                        // The path handed to h is applicationId followed by "/activities"; for
                        // example, "123" gives "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        com.facebook.f_2 request = com.facebook.f_2.c_2.h(null, format, publishParams, null);
                        // Because && short-circuits, request.c() is called only when no time is
                        // stored. The time is saved only when the result's c field is null, so
                        // later runs after a save skip the call entirely.
                        if (lastPing == 0L && request.c().c == null) {
                            SharedPreferences.Editor editor = pref.edit();
                            // The saved value is the current wall-clock time in milliseconds,
                            // which makes the stored value nonzero for later runs.
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                            String tag = com.facebook.e_2.b;
                            Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                            com.facebook.internal.m_2.a_2.a(e8.m_2.APP_EVENTS, tag, "MOBILE_APP_INSTALL has been logged");
                            return;
                        }
                    } catch (Exception e) {
                        // Publishing failures are ignored.
                    }
                } catch (Throwable error) {
                    a9.a_2.a(sdk, error);
                }
                return;
            }
            // Any kind outside 0 to 7 lands here, including negative values.
            default: {
                com.facebook.internal.i_2.b_2 callback;
                callback = (com.facebook.internal.i_2.b_2) this.arg1;
                callback.b();
            }
        }
    }
}
