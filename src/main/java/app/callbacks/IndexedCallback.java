/*
 * Carries a discontinuity reason index together with the old and new positions and an event time.
 * invoke tells an analytics listener about a position discontinuity and then passes the index as
 * its reason, while accept sends a ready notice to a connection listener.
 */
package app.callbacks;

import app.dispatch.ConnectionListener;
import app.player.PlayerApi;
import app.util.Consumer;
import app.util.Listeners;

public final class IndexedCallback implements Listeners.Event, Consumer {

    public final Object source;
    public final int index;
    public final Object first;
    public final Object second;

    public IndexedCallback(int index, PlayerApi.Position oldPosition, PlayerApi.Position newPosition, MediaAnalyticsListener.EventTime eventTime) {
        this.source = eventTime;
        this.index = index;
        this.first = oldPosition;
        this.second = newPosition;
    }

    @Override
    public final void accept(Object obj) {
        ((ConnectionListener) obj).onReady();
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.index;
        MediaAnalyticsListener mediaAnalyticsListener = (MediaAnalyticsListener) obj;
        // The discontinuity notice always comes before the reason.
        mediaAnalyticsListener.onPositionDiscontinuity();
        mediaAnalyticsListener.onDiscontinuityReason(i);
    }
}
