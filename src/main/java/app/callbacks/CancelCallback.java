/*
 * Either runs a supplied cancel action or, when none was given, cancels a task and then runs a
 * fallback; as a queue event it tells an analytics listener that device info changed.
 */
package app.callbacks;

import cancel.CancelSignal;
import util.ListenerQueue;
import work.CancellableTask;

public final class CancelCallback implements ListenerQueue.Event, CancelSignal.OnCancelListener {

    public final Object onCancelAction;
    public final Object future;
    public final Object fallbackAction;

    /**
     * With onCancelAction null, future and fallbackAction must both be non-null, and the task is
     * cancelled before the fallback runs; with an action set, the task and fallback are left
     * untouched.
     */
    @Override // CancelSignal.OnCancelListener
    public final void onCancel() {
        Runnable runnable = (Runnable) this.onCancelAction;
        CancellableTask task = (CancellableTask) this.future;
        Runnable fallback = (Runnable) this.fallbackAction;
        if (runnable == null) {
            task.cancel();
            fallback.run();
        } else {
            runnable.run();
        }
    }

    @Override // ListenerQueue.Event
    public final void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onDeviceInfoChanged();
    }

    public CancelCallback(MediaAnalyticsListener.EventTime eventTime, Object future, Object fallbackAction) {
        this.onCancelAction = eventTime;
        this.future = future;
        this.fallbackAction = fallbackAction;
    }
}
