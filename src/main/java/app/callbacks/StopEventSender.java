/*
 * Holds a type code and two untyped values, which each implemented interface reads differently.
 * invoke picks a MediaAnalyticsListener callback by type. run sends serialized Parameters through
 * a SessionBinder along with the controller's callback. accept prepares the controller and then
 * notifies a controller listener. Callers must construct it with values that match the role they
 * use.
 */
package app.callbacks;

import android.os.RemoteException;

import dispatch.Controller;
import dispatch.ControllerImpl;
import dispatch.SessionBinder;
import media.Parameters;
import util.Consumer;
import util.ListenerSet;

public final class StopEventSender implements ListenerSet.Event, ControllerImpl.RemoteCall, Consumer {
    public final Object field0;
    public final Object field1;
    public final int type;

    @Override
    public final void invoke(Object obj) {
        // Only 0 and 1 are singled out; any other code, such as 2 or -1, reaches onStreamChanged.
        switch (this.type) {
            case 0:
                ((MediaAnalyticsListener) obj).onMediaItemChanged();
                break;
            case 1:
                ((MediaAnalyticsListener) obj).onSeekForwardIncrement();
                break;
            default:
                ((MediaAnalyticsListener) obj).onStreamChanged();
                break;
        }
    }

    public StopEventSender(Object obj, int i, Object obj2) {
        this.type = i;
        this.field0 = obj;
        this.field1 = obj2;
    }

    @Override
    public final void run(SessionBinder binder, int i) throws RemoteException {
        // field0 must be a ControllerImpl and field1 a Parameters, or the casts throw; the int is
        // passed through unchanged.
        binder.setParameters(((ControllerImpl) this.field0).callback, i, ((Parameters) this.field1).serialize());
    }

    @Override
    public final void accept(Object obj) {
        ControllerImpl controller = (ControllerImpl) this.field0;
        Controller.Listener listener = (Controller.Listener) obj;
        // prepare runs before onUpdate, so the listener sees the controller only after
        // preparation.
        controller.prepare();
        listener.onUpdate();
    }
}
