/*
 * Notifies a player listener of the captured enabled flag when the registry invokes this event
 * with that listener.
 */
package app.dispatch2;

import mediacommon.PlayerEvents;

import mediautil.ListenerRegistry;

// Passes a captured flag to a player listener.
public final class FlagCallback implements ListenerRegistry.Event {
    public final boolean enabled;

    public FlagCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object o) {
        ((PlayerEvents.Listener) o).onEnabledChanged(enabled);
    }
}
