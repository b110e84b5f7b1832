/*
 * Single callback object that serves many listener interfaces, with each method casting target to
 * the type it needs. Only invoke reads kind, choosing which player-events callback to fire from
 * the target's state. The other methods ignore kind, so each construction must pair a target with
 * the interface the object will be called through. The consent-failure handler starts the ad SDK
 * and logs an analytics event, and the Task continuation copies a finished task's outcome into a
 * completion source.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.applovin.impl.g4_2;
import com.applovin.impl.v4_2;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obrenia.music.ui.activity.SplashActivity;

import app.dispatch.ControllerSession;
import app.dispatch.RemoteController;
import app.dispatch.RemoteSession;
import app.dispatch.SessionInfo;
import app.dispatch.TaskQueue;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallbackDispatcher2
  implements mediautil.ListenerList.Event, mediautil.ValueConsumer,
             TaskQueue.RemoteTask, g4_2.b_2, MaxAdapter.OnCompletionListener,
             functions.Mapper, guard.SyncGuard.CriticalSection, Continuation, ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Selects the branch in invoke; no other method reads it.
     */
    public final int kind;
    /**
     * Its runtime type must match the interface method the instance is called through, or the cast
     * in that method throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(boolean flag, Object first, Object second) {
                // Passes target with the three arguments unchanged to g4_2.d.
                g4_2.d((g4_2.a_2) this.target, flag, first, second);
    }

    @Override
    public final void accept(Object value) {
                RemoteController controller = (RemoteController) this.target;
                RemoteController.Listener listener = (RemoteController.Listener) value;
                // getClass() throws NullPointerException when target is null, so a missing
                // controller fails here before the listener is released.
                controller.getClass();
                listener.onRelease();
    }

    @Override
    public final Object apply(Object input) {
        return com.applovin.impl.sdk.ad.b_2.M((com.applovin.impl.sdk.ad.b_2) this.target, (v4_2) input);
    }

    @Override
    public final void run(RemoteSession.Callback callback, int index) throws RemoteException {
        // index is not used; every callback gets the same close.
        callback.sendClose();
    }

    @Override
    public final Object execute() {
        ((jobs.JobRunner) this.target).queue.flush();
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        // kind picks the callback: 0 attributes, 1 item, 3 metadata, 4 commands; 2 and any other
        // value fall to the default playlist-metadata branch, so those kinds must carry a
        // ControllerSession.
        switch (this.kind) {
            case 0: {
                OutputState state = (OutputState) this.target;
                ((media.PlayerEvents.Listener) listener).onAttributesChanged(state.attributes);
                return;
            }
            case 1: {
                media.MediaItemData itemData = (media.MediaItemData) this.target;
                ((media.PlayerEvents.Listener) listener).onItemChanged(itemData);
                return;
            }
            case 3: {
                SessionInfo info = (SessionInfo) this.target;
                ((media.PlayerEvents.Listener) listener).onMetadataChanged(info.metadata);
                return;
            }
            case 4: {
                ControllerSession.Update update = (ControllerSession.Update) this.target;
                ((media.PlayerEvents.Listener) listener).onCommandsChanged(update.state.commands);
                return;
            }
            default: {
                // Reads playlistMetadata through session.current.state, so current and its state
                // must both be non-null.
                ControllerSession session = (ControllerSession) this.target;
                ((media.PlayerEvents.Listener) listener).onPlaylistMetadataChanged(session.current.state.playlistMetadata);
                return;
            }
        }
    }

    @Override
    public final void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        g4_2 initializer = (g4_2) this.target;
        com.applovin.impl.mediation.f_2.b(initializer, initializationStatus, str);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivity activity = (SplashActivity) this.target;
        int defaultFlag = SplashActivity.DEFAULT_FLAG;
        // Throws NullPointerException on a null activity before any preference changes.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The consent check is marked judged and the ad SDK is started before any logging, so a
        // failure in the try block below cannot stop either step.
        app.discover.AppPrefs.INSTANCE.setUmpJudged();
        activity.initAdSdk();
        try {
            Bundle bundle = new Bundle();
            boolean configUpdated = country.detect.AdController.configUpdated;
            bundle.putString("device", country.detect.AdController.getAndroidId(app.startup.AdController.getApplication()));
            // Elapsed milliseconds since the activity's startTimeMillis, for example "1500" if the
            // start was 1500 ms ago.
            bundle.putString("time", String.valueOf(System.currentTimeMillis() - activity.startTimeMillis));
            bundle.putString("message", formError.getMessage());
            FirebaseAnalytics.getInstance(app.startup.AdController.getApplication()).a(bundle, "ump_failed");
            String bundleToString = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleToString, "bundle.toString()");
            // Removes the word Bundle from the toString text, so "Bundle[{...}]" is logged as
            // "[{...}]"; false makes the match case-sensitive.
            Log.i("logEvent", "ump_failed   " + StringsKt.replace(bundleToString, "Bundle", "", false));
        } catch (Exception e) {
            // Any exception while building or sending the event ends here and goes to v_2.b,
            // together with the result of a_2.b("error: ") and the logEvent tag.
            androidx.recyclerview.widget.v_2.b(e, android.support.v4.media.a_2.b("error: "), "logEvent");
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = executors.SharedExecutors.executor;
        // Success sets the result and failure with an exception sets that exception; a task that
        // is neither leaves the source untouched. The try calls do nothing if the source was
        // already completed elsewhere.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }
        return null;
    }
}
