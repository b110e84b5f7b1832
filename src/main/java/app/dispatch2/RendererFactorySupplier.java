package app.dispatch2;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Each get builds a new RendererFactory2, and with it a new drm session manager provider.
 */
public final class RendererFactorySupplier implements suppliers.ValueSupplier {
    public final Context context;
    public RendererFactorySupplier(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        return new RendererFactory2(context);
    }
}
