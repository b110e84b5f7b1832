/*
 * Binder interface with one call taking an o4 event and one call returning a boolean.
 */
package ba;

import android.os.IInterface;
import android.os.RemoteException;

public interface a2_2 extends IInterface {
    void D2(o4 adEvent) throws RemoteException;

    boolean H1() throws RemoteException;
}
