/*
 * Bundles a type code with a target and an argument and, on run(), casts both per type to finish a
 * pending result: notifying an audio listener, feeding a sink, queueing a session task, linking or
 * cancelling futures, retrying failed conversion requests, or completing a task with a value
 * fetched from the messaging object. Callers must pair each type with the classes its branch casts
 * to. There is no case 2, so type 2 and any type above 8 or below 0 reach the default branch,
 * which needs a FirebaseMessaging target and a TaskCompletionSource argument.
 */
package app.dispatch3;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.applovin.impl.l2_2;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ads.WorkRunner;
import app.arrays.ArrayUtils;
import app.concurrent.PendingFuture;
import app.constraints.ConstraintLog;
import app.conversions.ConversionsRequests;
import app.decoder.DecoderCounters;
import app.dispatch.ControllerTask;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.futures.BaseFuture;
import app.futures.ResultFuture;
import app.pipeline.Sink;
import app.util.Util;

import java.util.List;
import java.util.concurrent.Future;

public final class ResultRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public ResultRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioEventListener.EventDispatcher dispatcher = (AudioEventListener.EventDispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.argument;
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onEnabled(counters);
                return;
            }
            case 1: {
                Sink.Item item = (Sink.Item) this.target;
                ((Sink) this.argument).accept(item.first, item.second);
                return;
            }
            case 3: {
                SessionImpl session = (SessionImpl) this.target;
                Session.ControllerInfo controller = (Session.ControllerInfo) this.argument;
                SessionStub stub = session.stub;
                // Here the already-successful result wraps a ControllerTask built from this stub
                // and controller, and Integer.MIN_VALUE and 1 go to queueTask unchanged.
                stub.queueTask(controller, Integer.MIN_VALUE, 1, SessionStub.successResult(new ControllerTask(stub, controller)));
                return;
            }
            case 4: {
                WorkRunner runner = (WorkRunner) this.target;
                Future innerFuture = (PendingFuture) this.argument;
                // Cancellation flows one way: the inner future is cancelled, with interruption
                // allowed, only if the runner's result already holds a Cancellation; otherwise
                // nothing happens.
                if (runner.resultFuture.value instanceof BaseFuture.Cancellation) {
                    innerFuture.cancel(true);
                }
                return;
            }
            case 5: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                PendingFuture innerFuture = (PendingFuture) this.argument;
                // Holding worker.f makes the check of g and the completion of h one step for any
                // other code locking f; when g is true, h gets a fresh c_2.a_2.b_2 result and
                // innerFuture is ignored, otherwise h takes on innerFuture's outcome.
                synchronized (worker.f) {
                    if (worker.g) {
                        ResultFuture<androidx.work.c_2.a_2> future = worker.h;
                        String tag = ConstraintLog.TAG;
                        future.set(new androidx.work.c_2.a_2.b_2());
                    } else {
                        worker.h.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 6:
                l2_2.i((AppLovinNativeAdLoadListener) this.target, (AppLovinError) this.argument);
                return;
            case 7:
                com.applovin.impl.sdk.k_2.k((com.applovin.impl.sdk.k_2) this.target,
                        (AppLovinSdk.SdkInitializationListener) this.argument);
                return;
            case 8: {
                Integer responseCode = (Integer) this.target;
                List processedEvents = (List) this.argument;
                // Only a code outside the success codes but inside the retry codes touches the
                // queue; any other code leaves the pending list and counter alone. Trace: at
                // retryCount 4 the events go back and the count becomes 5, and the next retryable
                // failure clears every pending event and resets the count to 0 without requeueing.
                if (!ArrayUtils.contains(ConversionsRequests.successCodes, responseCode)
                        && ArrayUtils.contains(ConversionsRequests.retryCodes, responseCode)) {
                    // Requeue the events for another attempt, giving up after five retries.
                    if (ConversionsRequests.retryCount >= 5) {
                        ConversionsRequests.getPendingEvents().clear();
                        ConversionsRequests.retryCount = 0;
                    } else {
                        // Inserting at index 0 puts the retried events ahead of any queued since
                        // they were sent.
                        ConversionsRequests.getPendingEvents().addAll(0, processedEvents);
                        ConversionsRequests.retryCount++;
                    }
                }
                return;
            }
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.argument;
                com.google.firebase.messaging.a_2 store = FirebaseMessaging.o;
                try {
                    // An Exception from a() fails the task instead of escaping run(); an Error
                    // still propagates.
                    completionSource.setResult(messaging.a());
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            }
        }
    }
}
