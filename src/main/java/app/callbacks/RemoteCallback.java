/*
 * Sends a result holder's stub and an enabled flag over a session callback, and as a queue event
 * reports a metadata change.
 */
package app.callbacks;

import android.os.RemoteException;

import app.dispatch.ResultHolder;
import app.dispatch.SessionCallback;
import util.ListenerQueue;

public final class RemoteCallback implements ListenerQueue.Event, ResultHolder.Sender {

    public final boolean flag;
    public final Object target;

    /**
     * sequence is passed through unchanged, and a RemoteException from setEnabled propagates to
     * the caller.
     */
    @Override
    public final void send(SessionCallback sessionCallback, int sequence) throws RemoteException {
        ResultHolder resultHolder = (ResultHolder) this.target;
        boolean enabled = this.flag;
        sessionCallback.setEnabled(resultHolder.stub, sequence, enabled);
    }

    @Override
    public final void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onMetadataChanged();
    }

    public RemoteCallback(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }
}
