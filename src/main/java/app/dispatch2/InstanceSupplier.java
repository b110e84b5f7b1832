/*
 * Guava Supplier that returns the renderers factory given at construction on every get call.
 */
package app.dispatch2;

import androidx.media3.exoplayer.RenderersFactory;
import com.google.common.base.Supplier;

import app.player.AppRenderersFactory;

public final class InstanceSupplier implements Supplier {
    /**
     * Typed as the general RenderersFactory, though the constructor accepts only an
     * AppRenderersFactory.
     */
    public final RenderersFactory instance;

    public InstanceSupplier(AppRenderersFactory rendererFactory) {
        this.instance = rendererFactory;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
