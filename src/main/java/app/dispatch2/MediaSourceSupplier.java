/*
 * Guava Supplier that builds a new DefaultMediaSourceFactory on each get, backed by a
 * context-based DefaultDataSource.Factory and a DefaultExtractorsFactory.
 */
package app.dispatch2;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    public final Context context;

    public MediaSourceSupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so two get calls yield two distinct factories, each with its own data
        // source and extractor factories.
        Context context = this.context;
        DefaultExtractorsFactory extractorsFactoryProvider = new DefaultExtractorsFactory();
        DefaultDataSource.Factory dataSourceFactoryProvider = new DefaultDataSource.Factory(context);
        return new DefaultMediaSourceFactory(dataSourceFactoryProvider, extractorsFactoryProvider);
    }
}
