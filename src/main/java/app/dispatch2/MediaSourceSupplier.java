package app.dispatch2;

import android.content.Context;
import android.content.ContextWrapper;

import source.SourceFactory;

public final class MediaSourceSupplier implements suppliers.ValueSupplier {
    public final Context context;

    public MediaSourceSupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        // Each get creates a fresh extractor set, data source factory and source factory. Nothing
        // is shared between calls.
        Context context = this.context;
        extract.ExtractorSet extractorsFactoryProvider = new extract.ExtractorSet();
        datasource.ContentSource.Factory dataSourceFactoryProvider = new datasource.ContentSource.Factory(context);
        return new SourceFactory(dataSourceFactoryProvider, extractorsFactoryProvider);
    }
}
