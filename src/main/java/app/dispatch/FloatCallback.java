/*
 * Remote task that forwards a stored float through the binder's setValue, together with the owner
 * controller's stub and the sequence number given at execution.
 */
package app.dispatch;

import android.os.RemoteException;

public final class FloatCallback implements SessionController.RemoteTask {
    public final SessionController owner;
    public final float value;

    public FloatCallback(SessionController owner, float value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void execute(SessionBinder callback, int seq) throws RemoteException {
        callback.setValue(this.owner.stub, seq, this.value);
    }
}
