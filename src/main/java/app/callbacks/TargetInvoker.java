package app.callbacks;

import app.util.Listeners;

/**
 * Sends a rendered-output notification to each listener; invoke reads nothing from this instance.
 */
public final class TargetInvoker implements Listeners.Event {

    public final Object target;

    public TargetInvoker(MediaAnalyticsListener.EventTime eventTime, Object target, long timeMs) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onOutputRendered();
    }
}
