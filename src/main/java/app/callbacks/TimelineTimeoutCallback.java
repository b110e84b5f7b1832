/*
 * Serves as a session command that replaces the media entries with a single entry, and as a
 * listener event that sends an entry-queued notice.
 */
package app.callbacks;

import app.concurrent.PendingResult;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.player.MediaEntry;
import app.util.Listeners;

public final class TimelineTimeoutCallback implements Listeners.Event, SessionStub.Command {

    public final Object timeline;
    public final long timestampMs;

    public TimelineTimeoutCallback(Object timeline, long timestampMs) {
        this.timeline = timeline;
        this.timestampMs = timestampMs;
    }

    @Override
    public final PendingResult perform(SessionImpl impl, Session.ControllerInfo info, int i) {
        // The stored object must be a MediaEntry; it is wrapped in a one-element list and set with
        // index 0 and the stored timestampMs.
        return impl.setMediaEntries(info, com.google.common.collect.y_2.B((MediaEntry) this.timeline), 0, this.timestampMs);
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onEntryQueued();
    }
}
