/*
 * Guava Supplier that builds a fresh DefaultTrackSelector from the stored context on each get, so
 * every caller receives its own selector.
 */
package app.dispatch2;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.ContextWrapper;

public final class StatsSupplier implements Supplier {
    public final Context context;

    public StatsSupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        return new DefaultTrackSelector(context);
    }
}
