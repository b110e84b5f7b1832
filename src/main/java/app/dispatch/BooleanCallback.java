/*
 * Remote task that passes a stored boolean to the session binder's setEnabled call, along with the
 * owner controller's stub and the sequence number it receives.
 */
package app.dispatch;

import android.os.RemoteException;

public final class BooleanCallback implements SessionController.RemoteTask {
    public final SessionController owner;
    public final boolean enabled;

    public BooleanCallback(SessionController owner, boolean value) {
        this.owner = owner;
        this.enabled = value;
    }

    @Override
    public final void execute(SessionBinder callback, int seq) throws RemoteException {
        callback.setEnabled(this.owner.stub, seq, this.enabled);
    }
}
