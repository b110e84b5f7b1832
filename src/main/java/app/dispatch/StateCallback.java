/*
 * Client action that moves the session player to the next item for kind 0 and to the previous item
 * for any other kind; the client info is ignored.
 */
package app.dispatch;

public final class StateCallback implements SessionStub.ClientAction {
    public final int kind;
    public final SessionStub owner;

    public StateCallback(SessionStub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void apply(SessionHost.ClientInfo action) {
        switch (this.kind) {
            case 0:
                owner.session.player.seekToNext();
                break;
            default:
                owner.session.player.seekToPrevious();
        }
    }
}
