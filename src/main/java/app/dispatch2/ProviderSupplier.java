/*
 * Guava Supplier that returns the one media source factory given at construction, typed as the
 * general MediaSource.Factory, on every get call.
 */
package app.dispatch2;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import com.google.common.base.Supplier;

public final class ProviderSupplier implements Supplier {
    public final MediaSource.Factory provider;

    public ProviderSupplier(DefaultMediaSourceFactory sourceFactory) {
        this.provider = sourceFactory;
    }

    @Override
    public final Object get() {
        return this.provider;
    }
}
