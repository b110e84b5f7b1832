/*
 * Holds one object and a reset flag for two remote calls. As a session-side task it sets the
 * session's items from the object. As a controller-side task it sends the flag over the binder
 * with the object's stub.
 */
package app.dispatch;

import android.os.RemoteException;

public final class ChildrenLoader implements ControllerImpl.RemoteTask, SessionStub.ItemsTask {
    public final Object item;
    public final boolean resetPosition;

    public ChildrenLoader(Object o, boolean z) {
        this.item = o;
        this.resetPosition = z;
    }

    @Override
    public final futures.PendingResult loadChildren(SessionImpl sessionImpl, Session.ControllerInfo controller, int i) {
        media.Item item = (media.Item) this.item;
        boolean resetPosition = this.resetPosition;
        int handle = SessionStub.version;
        // With reset true the index is -1 and the position is a fixed sentinel. With reset false
        // the player's current index and position are kept.
        return sessionImpl.setItems(controller, com.google.common.collect.y_2.B(item), resetPosition ? -1 : sessionImpl.playerWrapper.currentItemIndex(), resetPosition ? -9223372036854775807L : sessionImpl.playerWrapper.getCurrentPosition());
    }

    @Override
    public final void sendChildren(SessionBinder binder, int i) throws RemoteException {
        ControllerImpl item = (ControllerImpl) this.item;
        boolean resetPosition = this.resetPosition;
        binder.setBooleanState(item.stub, i, resetPosition);
    }
}
