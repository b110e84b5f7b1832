/*
 * Carries an event time, a code and a delay in milliseconds, and forwards them unchanged as a
 * buffer report to each analytics listener it is invoked with.
 */
package app.callbacks;

import app.util.Listeners;

public final class DelayedCallback implements Listeners.Event {

    public final MediaAnalyticsListener.EventTime callback;
    public final int code;
    public final long delayMs;

    public DelayedCallback(MediaAnalyticsListener.EventTime callback, int code, long delayMs, long extraMs) {
        this.callback = callback;
        this.code = code;
        this.delayMs = delayMs;
    }

    @Override
    public final void invoke(Object obj) {
        MediaAnalyticsListener.EventTime eventTime = this.callback;
        int i = this.code;
        long j = this.delayMs;
        ((MediaAnalyticsListener) obj).onBufferReport(eventTime, i, j);
    }
}
