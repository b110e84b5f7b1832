/*
 * Client task that reports changed items for one key, but only to clients whose subscription set
 * in the owner contains that key.
 */
package app.dispatch;

import android.os.RemoteException;

import java.util.Collection;

public final class ClientCallback implements SessionImpl.ClientTask {
    public final String key;
    public final int limit;
    public final LibraryTypes.Params callback;
    public final DownloadItemBinder owner;

    public ClientCallback(DownloadItemBinder owner, String key, LibraryTypes.Params callback) {
        this.owner = owner;
        this.key = key;
        this.limit = Integer.MAX_VALUE;
        this.callback = callback;
    }

    @Override
    public final void dispatch(SessionHost.ClientListener callback, int seq) throws RemoteException {
        // Clients with no subscription entry, or whose entry lacks the key, get no callback; the
        // limit sent is always Integer.MAX_VALUE.
        Collection<Object> keys = (Collection) this.owner.subscriptions.asMap().get(callback);
        if (keys != null && keys.contains(key)) {
            callback.onItemsChanged(seq, this.limit, this.callback, this.key);
        }
    }
}
