/*
 * Reads a string by key from the provider's MMKV store, falling back to the default captured in
 * the constructor.
 */
package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringGetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    public final String $defaultValue;

    public StringGetter(MmkvProvider provider, String $defaultValue) {
        super(1);
        this.provider = provider;
        this.$defaultValue = $defaultValue;
    }

    @Override
    public final Object invoke(Object it) {
        String key = (String) it;
        Intrinsics.checkNotNullParameter(key, "it");
        String string = this.provider.getMmkv().decodeString(key);
        // Only a null result from decodeString is replaced. The default itself may be null, since
        // nothing here checks it.
        return string == null ? this.$defaultValue : string;
    }
}
