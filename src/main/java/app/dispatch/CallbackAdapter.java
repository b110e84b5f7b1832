/*
 * Single adapter for several callback interfaces, where kind, together with the interface method
 * invoked, decides how target is cast and used.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

import events.BundleListener;
import media.PlayerApi;
import mediautil.PlayerUtils;
import relay.BundleRelay;

public final class CallbackAdapter implements SessionController.RemoteTask, SessionImpl.ClientTask, SessionStub.ClientAction, BundleListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(SessionBinder callback, int seq) throws RemoteException {
        // Kind 0 clears the binder's target for a controller; other kinds read the target from the
        // listener's outer controller.
        switch (this.kind) {
            case 0:
                SessionController ac = (SessionController) this.target;
                callback.setTarget(ac.stub, seq, null);
                break;
            default:
                SessionController.Listener cb = (SessionController.Listener) this.target;
                SessionController outer = cb.outer;
                callback.setTarget(outer.stub, seq, outer.currentTarget);
                break;
        }
    }

    @Override
    public final void dispatch(SessionHost.ClientListener callback, int seq) throws RemoteException {
        switch (this.kind) {
            // Only kind 2 carries a command set; every other kind reports a disconnect instead.
            case 2:
                PlayerApi.CommandSet st = (PlayerApi.CommandSet) this.target;
                int unusedFlags = SessionImpl.DEFAULT_FLAGS;
                callback.onCommandsChanged(seq, st);
                break;
            default:
                callback.onDisconnected();
                break;
        }
    }

    @Override
    public final void onBundle(Bundle extras) {
        // Forwards the bundle unchanged to the relay's delegate.
        BundleRelay listener = (BundleRelay) this.target;
        listener.delegate.onBundle(extras);
    }

    @Override
    public final void apply(SessionHost.ClientInfo action) {
        SessionStub binder = (SessionStub) this.target;
        SessionImpl manager = binder.session;
        PlayerWrapper cld = manager.player;
        // Acts as a play/pause toggle: if the play button should show, the play-button handling
        // runs; otherwise the player is paused only when it exists and command 1 is available.
        if (PlayerUtils.shouldShowPlayButton(cld, manager.playIfSuppressed)) {
            PlayerUtils.handlePlayButtonAction(cld);
        } else if (cld != null && cld.isCommandAvailable(1)) {
            cld.pause();
        }
    }
}
