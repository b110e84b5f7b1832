/*
 * Holds a type code and two untyped values shared by four roles. execute queries an uploader's
 * store for a transport context. invoke dispatches on type to analytics or player listeners. run
 * hands a Surface to a SessionBinder with the controller's callback, and accept prepares the
 * controller before asking a controller listener to refresh. Which casts succeed depends on what
 * the constructor received.
 */
package app.callbacks;

import android.os.RemoteException;
import android.view.Surface;

import decoder.DecoderCounters;
import dispatch.Controller;
import dispatch.ControllerImpl;
import dispatch.PlayerInfo;
import dispatch.SessionBinder;
import media.Player;
import sync.Guard;
import transport.TransportContext;
import upload.Uploader;
import util.Consumer;
import util.ListenerSet;

public final class SurfaceEventSender implements ListenerSet.Event, ControllerImpl.RemoteCall, Consumer, Guard.CriticalSection {
    public final Object field0;
    public final Object field1;
    public final int type;

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.field0;
        TransportContext transportContext = (TransportContext) this.field1;
        return uploader.store.query(transportContext);
    }

    @Override
    public final void invoke(Object obj) {
        // Types 0 and 1 expect a MediaAnalyticsListener; every other type treats the listener as a
        // Player.Listener and the fields as a PlayerInfo and an Integer code.
        switch (this.type) {
            case 0:
                ((MediaAnalyticsListener) obj).onReleasedSignal();
                break;
            case 1:
                ((MediaAnalyticsListener) obj).onDecoderInputDisabled((DecoderCounters) this.field1);
                break;
            default:
                PlayerInfo playerInfo = (PlayerInfo) this.field0;
                Integer code = (Integer) this.field1;
                Player.Listener listener = (Player.Listener) obj;
                // The old and new positions both come from the same PlayerInfo snapshot.
                listener.onPositionDiscontinuity(code, playerInfo.oldPosition, playerInfo.newPosition);
                break;
        }
    }

    public SurfaceEventSender(Object obj, int i, Object obj2) {
        this.type = i;
        this.field0 = obj;
        this.field1 = obj2;
    }

    @Override
    public final void run(SessionBinder binder, int i) throws RemoteException {
        binder.setSurface(((ControllerImpl) this.field0).callback, i, (Surface) this.field1);
    }

    @Override
    public final void accept(Object obj) {
        ControllerImpl controller = (ControllerImpl) this.field0;
        Controller.Listener listener = (Controller.Listener) obj;
        // The controller is prepared before onRefresh, so the listener refreshes against the
        // prepared state.
        controller.prepare();
        listener.onRefresh();
    }
}
