/*
 * Holds two objects and serves four roles. perform wraps another session command, handle removes a
 * queue item from a legacy session by its media id, and the remaining two forward to a listener
 * call or a static method.
 */
package app.callbacks;

import android.text.TextUtils;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q6_2;
import com.applovin.impl.r9_2;

import app.compat.QueueItemDescription;
import app.concurrent.PendingResult;
import app.concurrent.Results;
import app.dispatch.CommandResult;
import app.dispatch.LegacyStub;
import app.dispatch.PlayerProxy;
import app.dispatch.Session;
import app.dispatch.SessionImpl;
import app.dispatch.SessionStub;
import app.player.Playlist;
import app.util.Listeners;
import app.util.Logger;
import app.util.Utils;

public final class PairCallback implements Listeners.Event, LegacyStub.QueueTask, SessionStub.Command, k2_2.a_2 {

    public final Object first;
    public final Object second;

    public PairCallback(Object x0, Object x1) {
        this.first = x0;
        this.second = x1;
    }

    @Override
    public final void a(d2_2 d2_2, j2_2 j2_2) {
        q6_2.a((q6_2) this.first, (com.applovin.impl.sdk.k_2) this.second, d2_2, j2_2);
    }

    @Override
    public final PendingResult perform(SessionImpl impl, Session.ControllerInfo info, int i) {
        SessionStub.Command command = (SessionStub.Command) this.first;
        SessionStub.Handler handler = (SessionStub.Handler) this.second;

        // A released session answers at once with result code -100 and never runs the wrapped
        // command; otherwise the wrapped command's result is transformed with the session, the
        // controller info and the handler.
        return impl.isReleased() ? Results.immediate(new CommandResult(-100)) : Utils.transform(command.perform(impl, info, i), new r9_2(impl, info, handler));
    }

    @Override
    public final void handle(Session.ControllerInfo info) {
        LegacyStub stub = (LegacyStub) this.first;
        QueueItemDescription description = (QueueItemDescription) this.second;
        String str = description.mediaId;

        // An empty or null id is rejected with a warning and nothing is removed.
        if (TextUtils.isEmpty(str)) {
            Logger.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
            return;
        }

        PlayerProxy player = stub.session.player;

        // Command 17 must be available to read the playlist; without it nothing is removed.
        if (!player.isCommandAvailable(17)) {
            Logger.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
            return;
        }

        Playlist playlist = player.getPlaylist();

        // Only the first entry whose id matches is removed: ids [x, y, x] with x remove index 0.
        // If nothing matches, the playlist is left as it is.
        for (int i2 = 0; i2 < playlist.size(); i2++) {
            if (TextUtils.equals(playlist.getSlot(i2, new Playlist.Slot()).entry.id, str)) {
                player.removeEntry(i2);
                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((MediaAnalyticsListener) obj).onMetadataReceived();
    }
}
