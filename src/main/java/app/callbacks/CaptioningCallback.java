/*
 * Carries a captioning flag and a session entry. As a value consumer it sends a controller a
 * custom command saying whether captioning is enabled, and as a queue event it fires two analytics
 * callbacks.
 */
package app.callbacks;

import android.os.Bundle;

import app.dispatch.SessionCommand;
import app.dispatch.Session;
import app.dispatch.SessionInfo;
import util.ListenerQueue;
import util.ValueConsumer;

public final class CaptioningCallback implements ListenerQueue.Event, ValueConsumer {

    public final boolean enabled;
    public final Object target;

    /**
     * entry.getClass() rejects a null entry first; the flag travels in the argument bundle, while
     * the command itself carries empty extras and the call passes the entry owner's session.
     */
    @Override
    public final void accept(Object value) {
        SessionInfo.Entry entry = (SessionInfo.Entry) this.target;
        boolean enabled = this.enabled;
        Session.Controller controller = (Session.Controller) value;
        entry.getClass();
        Bundle bundle = new Bundle();
        bundle.putBoolean("androidx.media3.session.ARGUMENT_CAPTIONING_ENABLED", enabled);
        controller.onCustomCommand(entry.owner.session, new SessionCommand(Bundle.EMPTY, "androidx.media3.session.SESSION_COMMAND_ON_CAPTIONING_ENABLED_CHANGED"), bundle);
    }

    /**
     * The legacy player-error callback is always delivered before the repeat-mode callback.
     */
    @Override
    public final void invoke(Object listener) {
        MediaAnalyticsListener mediaAnalyticsListener = (MediaAnalyticsListener) listener;
        mediaAnalyticsListener.onPlayerErrorLegacy();
        mediaAnalyticsListener.onRepeatModeChanged();
    }

    public CaptioningCallback(MediaAnalyticsListener.EventTime eventTime, boolean enabled) {
        this.target = eventTime;
        this.enabled = enabled;
    }
}
