/*
 * Guava Supplier that returns the DefaultBandwidthMeter singleton for the stored context.
 */
package app.dispatch2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.common.base.Supplier;

public final class PlayerSingletonSupplier implements Supplier {
    public final Context context;

    public PlayerSingletonSupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        // getSingletonInstance hands back the same process-wide meter on later calls, so every get
        // yields one shared instance.
        Context context = this.context;
        // Lazily creates the shared instance.
        return DefaultBandwidthMeter.getSingletonInstance(context);
    }
}
