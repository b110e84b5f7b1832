package app.dispatch2;

import app.player.AppRenderersFactory;

/**
 * Always returns the single instance given at construction.
 */
public final class InstanceSupplier implements suppliers.ValueSupplier {
    public final RendererFactory instance;

    public InstanceSupplier(AppRenderersFactory rendererFactory) {
        this.instance = rendererFactory;
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
