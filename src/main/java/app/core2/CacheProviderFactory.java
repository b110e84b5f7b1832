/*
 * Produces a new CacheAccess on each get by resolving a CacheHolder from the context, then pairing
 * that holder's backend with the store that the holder's own provider returns.
 */
package app.core2;

import storage.Backend;

public final class CacheProviderFactory implements Factory {
    public final BaseProvider dependencies;

    public CacheProviderFactory(ContextFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final Object get() {
        CacheHolder holder = CacheHolder.from(((ContextFactory) dependencies).context());
        CacheStore store = (CacheStore) holder.storeProvider.get();
        Backend base = holder.backend;
        return new CacheAccess(base, store);
    }
}
