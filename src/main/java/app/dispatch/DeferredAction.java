/*
 * Runnable that performs one of two deferred session steps, chosen by which constructor set kind.
 * Kind 0 reads a pending result through its DownloadItemBinder owner and, only when the result is
 * non-null, hands it to the client and checks it against the stored flags. Kind 1 adds a list of
 * items to the session player, then notifies the client of a new command set. The flags field
 * serves as playWhenReady in kind 0 and as the insert position in kind 1.
 */
package app.dispatch;

import android.util.SparseBooleanArray;

import java.util.List;

import futures.PendingResult;
import media.Flags;
import media.PlayerApi;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object request;
    public final SessionHost.ClientInfo callback;
    public final int flags;

    public DeferredAction(StubTask owner, int flags, List list, SessionHost.ClientInfo callback) {
        this.kind = 1;
        this.owner = owner;
        this.flags = flags;
        this.request = list;
        this.callback = callback;
    }

    public DeferredAction(DownloadItemBinder owner, PendingResult collection, SessionHost.ClientInfo callback, int playWhenReady) {
        this.kind = 0;
        this.owner = owner;
        this.request = collection;
        this.callback = callback;
        this.flags = playWhenReady;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DownloadItemBinder owner = (DownloadItemBinder) this.owner;
                PendingResult request = (PendingResult) this.request;
                SessionHost.ClientInfo callback = this.callback;
                int flags = this.flags;

                // A null result means nothing is delivered to the client and no check is made.
                QueryResult item = (QueryResult) owner.resultOf(request);
                if (item != null) {
                    owner.handleResult(callback, item);
                    DownloadItemBinder.checkResult(flags, item);
                }
            }
            break;
            default: {
                StubTask owner = (StubTask) this.owner;
                int flags = this.flags;
                List items = (List) this.request;
                SessionHost.ClientInfo callback = this.callback;

                PlayerWrapper wrapper = owner.stub.session.player;

                // -1 appends the items, any other value inserts them at that position
                if (flags == -1) {
                    wrapper.appendItems(items);
                } else {
                    wrapper.insertItems(flags, items);
                }

                // The notified set is built from a boolean array with only key 20 set, so the
                // client receives that single flag whatever items were added.
                SparseBooleanArray dupes = new SparseBooleanArray();
                dupes.append(20, true);

                SessionImpl player = owner.stub.session;
                Flags available = new Flags(dupes);

                player.notifyCommandsChanged(callback, new PlayerApi.CommandSet(available));
            }
        }
    }
}
