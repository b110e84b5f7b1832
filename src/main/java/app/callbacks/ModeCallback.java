/*
 * Holds a kind, an index and an owner object. sendTo refreshes the owner as a player proxy and
 * then tells a controller callback to send an update, while invoke chooses a listener call by
 * kind.
 */
package app.callbacks;

import android.os.RemoteException;

import app.dispatch.ControllerImpl;
import app.dispatch.PlayerProxy;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.player.PlayerApi;
import app.util.Listeners;

public final class ModeCallback implements Listeners.Event, SessionImpl.ControllerTask {

    public final int kind;
    public final Object owner;
    public final int index;

    public ModeCallback(int x0, int x1, Object x2) {
        this.kind = x1;
        this.owner = x2;
        this.index = x0;
    }

    @Override
    public final void sendTo(Session.ControllerCallback callback, int i) throws RemoteException {
        ((PlayerProxy) this.owner).refresh();
        callback.sendUpdate();
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 sends two state notices to an analytics listener in a fixed order; any other kind
        // reads the owner's player mode at call time and reports it with the index.
        switch (this.kind) {
            case 0:
                MediaAnalyticsListener mediaAnalyticsListener = (MediaAnalyticsListener) obj;
                mediaAnalyticsListener.onStateUpdated();
                mediaAnalyticsListener.onStateApplied();
                return;
            default:
                ((PlayerApi.Listener) obj).onStateIndexChanged(this.index, ((ControllerImpl) this.owner).playerState.mode);
                return;
        }
    }
}
