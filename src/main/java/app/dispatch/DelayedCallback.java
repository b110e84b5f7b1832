/*
 * Player operation that seeks to the item index the owner resolves from code for this client and
 * player, passing the stored millisecond value as the seek position.
 */
package app.dispatch;

public final class DelayedCallback implements CommandDispatcher.PlayerOperation {
    public final CommandDispatcher owner;
    public final int code;
    public final long delayMillis;

    public DelayedCallback(CommandDispatcher owner, int code, long delayMillis) {
        this.owner = owner;
        this.code = code;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void applyTo(SessionHost.ClientInfo receivers, PlayerWrapper player) {
        player.seekTo(this.owner.resolveIndex(this.code, receivers, player), this.delayMillis);
    }
}
