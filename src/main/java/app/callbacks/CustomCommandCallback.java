/*
 * Hands a custom session command to the session listener while a controller is connected, and
 * forwards the listener's asynchronous result back through the result holder together with the
 * integer code. As a queue event it reports a playback state change.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Looper;

import app.dispatch.Commands;
import app.dispatch.ResultForwarder;
import app.dispatch.ResultHolder;
import app.dispatch.Session;
import app.dispatch.SessionCommand;
import checks.Checks;
import futures.DirectExecutor;
import futures.ListenableResult;
import media.MediaItemInfo;
import util.ListenerQueue;

public final class CustomCommandCallback implements ListenerQueue.Event, Commands.Handler {

    public final int code;
    public final Object command;
    public final Object extras;

    /**
     * Does nothing when the holder is disconnected. session.getClass() rejects a null session, and
     * checkState fails unless the call runs on the session's application looper. A null result
     * from onCustomCommand is rejected with the quoted message; the forwarder, given the holder,
     * result and code, is attached with DirectExecutor.INSTANCE.
     */
    @Override // Commands.Handler
    public final void handle(ResultHolder resultHolder) {
        int code = this.code;
        SessionCommand sessionCommand = (SessionCommand) this.command;
        Bundle bundle = (Bundle) this.extras;
        int version = Commands.VERSION;
        if (resultHolder.isConnected()) {
            Session session = resultHolder.getSession();
            session.getClass();
            Checks.checkState(Looper.myLooper() == session.getApplicationLooper());
            ListenableResult result = session.listener.onCustomCommand(resultHolder.getSession(), sessionCommand, bundle);
            Checks.checkNotNull(result, "ControllerCallback#onCustomCommand() must not return null");
            result.addListener(new ResultForwarder(resultHolder, result, code), DirectExecutor.INSTANCE);
        }
    }

    @Override // ListenerQueue.Event
    public final void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onPlaybackStateChanged();
    }

    public CustomCommandCallback(MediaAnalyticsListener.EventTime eventTime, MediaItemInfo mediaItem, int code) {
        this.command = eventTime;
        this.extras = mediaItem;
        this.code = code;
    }

    public CustomCommandCallback(int code, SessionCommand sessionCommand, Bundle bundle) {
        this.code = code;
        this.command = sessionCommand;
        this.extras = bundle;
    }
}
