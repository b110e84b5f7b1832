package app.dispatch2;

import source.Source;
import source.SourceFactory;

/**
 * Always returns the single factory given at construction.
 */
public final class ProviderSupplier implements suppliers.ValueSupplier {
    public final Source.Factory provider;

    public ProviderSupplier(SourceFactory sourceFactory) {
        this.provider = sourceFactory;
    }

    @Override
    public final Object get() {
        return this.provider;
    }
}
