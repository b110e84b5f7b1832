/*
 * Event that, when invoked on a player-events listener, reports the stored flag through
 * onActiveChanged.
 */
package app.dispatch2;

public final class BooleanCallback implements mediautil.ListenerList.Event {
    public final boolean flag;

    public BooleanCallback(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void invoke(Object target) {
        boolean flag = this.flag;
        ((media.PlayerEvents.Listener) target).onActiveChanged(flag);
    }
}
