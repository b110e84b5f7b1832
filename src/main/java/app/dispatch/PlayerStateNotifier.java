/*
 * Listener event that reports the holder's volume, read when the event is invoked rather than when
 * it is built, together with the stored boolean to each player listener.
 */
package app.dispatch;

public final class PlayerStateNotifier implements common.ListenerSet.Event {
    public final ControllerImpl holder;
    public final boolean playWhenReady;

    public PlayerStateNotifier(ControllerImpl holder, boolean playWhenReady) {
        this.holder = holder;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void invoke(Object obj) {
        ControllerImpl holder = this.holder;
        boolean playWhenReady = this.playWhenReady;
        ((media.PlayerApi.Listener) obj).onVolumeChanged(holder.playerInfo.volume, playWhenReady);
    }
}
