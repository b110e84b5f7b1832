/*
 * Reads an int by key from the provider's MMKV store, returning the default captured in the
 * constructor when the key holds no value.
 */
package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    /**
     * This comes from the constructor, so each Setting built by intProperty carries its own
     * fallback.
     */
    public final int $defaultValue;

    public IntSetter(MmkvProvider provider, int $defaultValue) {
        super(1);
        this.provider = provider;
        this.$defaultValue = $defaultValue;
    }

    @Override
    public final Object invoke(Object key) {
        String str = (String) key;
        Intrinsics.checkNotNullParameter(str, "it");
        return Integer.valueOf(this.provider.getMmkv().decodeInt(str, this.$defaultValue));
    }
}
