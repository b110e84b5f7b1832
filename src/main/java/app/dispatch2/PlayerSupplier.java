/*
 * Value supplier that returns the wrapped player's A field, read fresh on each get call.
 */
package app.dispatch2;

public final class PlayerSupplier implements suppliers.ValueSupplier {
    public final androidx.media3.exoplayer.h_2 player;

    public PlayerSupplier(androidx.media3.exoplayer.h_2 player) {
        this.player = player;
    }

    @Override
    public final Object get() {
        return this.player.A;
    }
}
