package datastore.preferences;

import kotlin.jvm.functions.Function2;
import store.Store;
import store.StoreImpl;

/**
 * Store view that forwards reads to the delegate unchanged and wraps each update transform before
 * passing it on.
 */
public final class PreferencesStoreWrapper implements Store<Preferences> {
    public final Store<Preferences> delegate;

    public PreferencesStoreWrapper(StoreImpl preferencesStore) {
        this.delegate = preferencesStore;
    }

    @Override
    public final flow.DataFlow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public final Object update(Function2 transform, Continuation continuation) {
        // The caller's transform is wrapped in an UpdateTransform, so the delegate never runs it
        // directly.
        return delegate.update(new UpdateTransform(transform, null), continuation);
    }
}
