/*
 * Sends a list of items over the binder to be inserted at a fixed index. The call carries the
 * parent controller's stub and the int passed to sendChildren.
 */
package app.dispatch;

import android.os.RemoteException;

import java.util.List;

public final class ChildrenSender implements ControllerImpl.RemoteTask {
    public final ControllerImpl parent;
    public final int position;
    public final List items;

    public ChildrenSender(int i, ControllerImpl controller, List list) {
        this.parent = controller;
        this.position = i;
        this.items = list;
    }

    @Override
    public final void sendChildren(SessionBinder binder, int i) throws RemoteException {
        ControllerImpl parent = this.parent;
        int position = this.position;
        List items = this.items;
        // BundleConverter(2) turns each item into a Bundle before the list is wrapped in a
        // BundleList.
        binder.insertItems(parent.stub, i, position, new media.BundleList(common.BundleUtil.toBundleList(new converters.BundleConverter(2), items)));
    }
}
