/*
 * Decorates a DataStore: reads pass straight to the delegate, while each update's transform is
 * first wrapped in an UpdateTransform. Preferences here is the imported androidx type, not this
 * package's Preferences class.
 */
package datastore.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class PreferencesStoreWrapper implements DataStore<Preferences> {
    public final DataStore<Preferences> delegate;

    public PreferencesStoreWrapper(DataStore<Preferences> preferencesStore) {
        this.delegate = preferencesStore;
    }

    @Override
    public final Flow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        return delegate.updateData(new UpdateTransform(transform, null), continuation);
    }
}
