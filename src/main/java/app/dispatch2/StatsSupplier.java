package app.dispatch2;

import android.content.Context;
import android.content.ContextWrapper;

public final class StatsSupplier implements suppliers.ValueSupplier {
    public final Context context;

    public StatsSupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        // Each get creates a new PlaybackStats for the stored context.
        Context context = this.context;
        return new stats.PlaybackStats(context);
    }
}
