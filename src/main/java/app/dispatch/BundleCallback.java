/*
 * Remote task that sends a custom command through the session binder. It converts the command info
 * to a Bundle only when it runs, then passes it with the extras, the session's stub and the
 * sequence number.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleCallback implements SessionController.RemoteTask {
    public final CommandInfo params;
    public final Bundle extras;
    public final SessionController session;

    public BundleCallback(SessionController session, CommandInfo params, Bundle extras) {
        this.session = session;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public final void execute(SessionBinder callback, int seq) throws RemoteException {
        callback.sendCustomCommand(this.session.stub, seq, this.params.toBundle(), this.extras);
    }
}
