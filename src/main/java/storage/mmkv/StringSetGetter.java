/*
 * Reads a string set by key from the provider's MMKV store, returning an empty set when the key
 * holds none.
 */
package storage.mmkv;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringSetGetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    public final Set<String> $defaultValue = (Set) EmptySet.INSTANCE;

    public StringSetGetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object it) {
        String key = (String) it;
        Intrinsics.checkNotNullParameter(key, "it");
        // Passing null as MMKV's own fallback makes a missing key come back as null, which is then
        // swapped for the shared read-only EmptySet. Adding to that result throws
        // UnsupportedOperationException.
        Set<String> decodeStringSet = this.provider.getMmkv().decodeStringSet(key, null);
        return decodeStringSet == null ? this.$defaultValue : decodeStringSet;
    }
}
