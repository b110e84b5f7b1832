/*
 * Guava Supplier that creates a new DefaultRenderersFactory from the stored context on each get
 * call, so no two callers share one.
 */
package app.dispatch2;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.ContextWrapper;

public final class RendererFactorySupplier implements Supplier {
    public final Context context;
    public RendererFactorySupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        return new DefaultRenderersFactory(context);
    }
}
