package app.dispatch2;

import android.content.Context;
import android.content.ContextWrapper;

import meter.BandwidthEstimator;

public final class PlayerSingletonSupplier implements suppliers.ValueSupplier {
    public final Context context;

    public PlayerSingletonSupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        com.google.common.collect.o0_2 presets = BandwidthEstimator.presets;
        BandwidthEstimator estimator;
        // Lazily creates the shared instance.
        synchronized (BandwidthEstimator.class) {
            if (BandwidthEstimator.instance == null) {
                BandwidthEstimator.Builder builder = new BandwidthEstimator.Builder(context);
                BandwidthEstimator.instance = new BandwidthEstimator(builder.appContext, builder.initialEstimates,
                        builder.windowWeight, builder.clock, builder.resetOnChange);
            }
            estimator = BandwidthEstimator.instance;
        }
        return estimator;
    }
}
