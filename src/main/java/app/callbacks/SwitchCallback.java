/*
 * Holds a kind code and two objects and serves several roles, picked by the method called. handle
 * fans a signal out to two handlers, perform runs a custom command on the session, execute asks
 * the event store whether a delivery context has pending events, and invoke picks a listener call
 * by kind.
 */
package app.callbacks;

import android.os.Bundle;

import app.concurrent.PendingResult;
import app.dispatch.CustomCommand;
import app.dispatch.PlayerBridge;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.player.PlayerApi;
import app.scheduling.Uploader;
import app.signals.Signal;
import app.signals.Signals;
import app.sync.SynchronizationGuard;
import app.transport.DeliveryContext;
import app.util.Listeners;

public final class SwitchCallback implements Listeners.Event, SessionStub.Command, com.applovin.impl.p0_2.c_2,
        SynchronizationGuard.CriticalSection, Signals.Handler {

    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallback(Object x0, int x1, Object x2) {
        this.kind = x1;
        this.first = x0;
        this.second = x2;
    }

    @Override
    public final void a(com.applovin.impl.p0_2.b_2 b_2) {
        com.applovin.impl.p0_2.g((com.applovin.impl.p0_2) this.first, (com.applovin.impl.p0_2.c_2) this.second, b_2);
    }

    @Override
    public final void handle(Signal signal) {
        ((Signals.Handler) this.first).handle(signal);
        ((Signals.Handler) this.second).handle(signal);
    }

    @Override
    public final PendingResult perform(SessionImpl impl, Session.ControllerInfo info, int i) {
        return impl.onCustomCommand((Bundle) this.second, info, (CustomCommand) this.first);
    }

    @Override
    public final Object execute() {
        return ((Uploader) this.first).eventStore.hasPendingEventsFor((DeliveryContext) this.second);
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 and 1 send renderer enabled or disabled notices; any other kind reports the
        // Integer in second together with the player's current entry at call time.
        switch (this.kind) {
            case 0:
                ((MediaAnalyticsListener) obj).onRendererEnabled();
                return;
            case 1:
                ((MediaAnalyticsListener) obj).onRendererDisabled();
                return;
            default:
                ((PlayerApi.Listener) obj).onEntryChanged((Integer) this.second, ((PlayerBridge.Callback) this.first).player.getCurrentEntry());
                return;
        }
    }
}
