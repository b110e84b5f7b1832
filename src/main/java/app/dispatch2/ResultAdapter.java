/*
 * Wraps one captured value so a single class can serve as a listener event, dispatcher sink,
 * remote task, caller action, value sink, mapper and task continuation; each method casts the
 * captured value to what its role needs. apply, invoke and then choose their behaviour by kind,
 * while the remaining methods ignore it. The continuation either mirrors a finished task into a
 * TaskCompletionSource or turns a messaging response bundle into a registration id. Error or
 * missing responses raise IOException, which leaves then unwrapped through rethrow.
 */
package app.dispatch2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.dispatch.ControllerImpl;
import app.dispatch.PlayerWrapper;
import app.dispatch.RemoteSession;
import app.dispatch.Session;
import app.dispatch.SessionCore;
import app.dispatch.SessionService;

import executors.BackgroundPool;

import functional.Mapper;

import handlers.Dispatcher;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import mediacommon.MediaDetails;
import mediacommon.PlayerEvents;

import mediatext.CueSet;

import mediautil.ListenerRegistry;
import mediautil.ValueSink;

import messaging.TokenRpc;

// Single-value callback that implements several interfaces; kind selects the behaviour where
// an interface is shared by more than one use.
public final class ResultAdapter implements ListenerRegistry.Event,
        Dispatcher.Sink,
        ControllerImpl.RemoteTask,
        SessionService.CallerAction,
        ValueSink,
        Mapper,
        Continuation {
    /**
     * Read by apply (6 versus any other value), invoke (0 versus any other value) and then (8
     * versus any other value).
     */
    public final int kind;
    public final Object captured;

    public ResultAdapter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void accept(Object a) {
        Surface surface = (Surface) captured;
        PlayerWrapper player = (PlayerWrapper) a;
        int lastSequence = SessionCore.lastSequence;
        player.setSurface(surface);
    }

    @Override
    public final Object apply(Object a) {
        switch (kind) {
            case 6:
                return com.applovin.impl.sdk.ad.b_2.G((com.applovin.impl.sdk.ad.b_2) captured, (v4_2) a);
            default:
                return AppLovinNativeAdImpl.v((Mapper) captured, (v4_2) a);
        }
    }

    @Override
    public final void run(RemoteSession icy, int serviceId) throws RemoteException {
        // Disconnects using the captured controller's callback and the supplied service id; a
        // RemoteException from the remote side propagates to the caller.
        icy.disconnect(((ControllerImpl) captured).callback, serviceId);
    }

    @Override
    public final void handle(Session.CallerInfo callingInfo) {
        PlayerWrapper player = ((SessionService) captured).impl.player;
        // Pauses only when a player exists and reports command 1 as available; otherwise the call
        // does nothing.
        if (player != null && player.isCommandAvailable(1)) player.pause();
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                MediaDetails details = (MediaDetails) captured;
                ((PlayerEvents.Listener) o).onDetailsChanged(details);
                return;
            default:
                CueSet cues = (CueSet) captured;
                ((PlayerEvents.Listener) o).onCues(cues);
                break;
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (kind) {
                case 8:
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) captured;
                    final ExecutorService executor = BackgroundPool.executor;
                    // A task that failed with no exception, such as a cancelled one, resolves the
                    // completion source with a CancellationException.
                    if (task.isSuccessful()) {
                        taskCompletionSource.setResult(task.getResult());
                    } else if (task.getException() != null) {
                        taskCompletionSource.setException(task.getException());
                    } else {
                        taskCompletionSource.setException(new CancellationException(
                                "Task was cancelled or failed without an exception"));
                    }
                    return null;
                default:
                    TokenRpc rpc = (TokenRpc) this.captured;
                    rpc.getClass();
                    // getResult(IOException.class) rethrows an IOException from a failed task as
                    // itself, while other failures surface as a runtime exception from the Tasks
                    // API.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // A registration_id value is preferred, and an unregistered value is the
                        // fallback; either key yields a successful string result.
                        String registrationId = bundle.getString("registration_id");
                        if (registrationId == null) {
                            registrationId = bundle.getString("unregistered");
                        }
                        if (registrationId != null) {
                            return registrationId;
                        }

                        // With no id, the error key decides. RST becomes INSTANCE_ID_RESET, and
                        // any other error text becomes the message. A bundle with none of the
                        // three keys is logged with a stack trace and reported as
                        // SERVICE_NOT_AVAILABLE, as is a null bundle.
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            Log.w("FirebaseMessaging",
                                    "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    } else {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves as the same object, so the IOExceptions
            // above reach the caller unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original object is
        // thrown. The RuntimeException return type is never produced; it only lets callers write
        // throw rethrow(t) as a statement that ends the path.
        throw (T) thrown;
    }
}
