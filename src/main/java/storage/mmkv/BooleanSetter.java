/*
 * Reads a boolean by key from the provider's MMKV store. When the key holds no value, decodeBool
 * returns the default captured in the constructor.
 */
package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    public final boolean $defaultValue;

    public BooleanSetter(MmkvProvider provider, boolean $defaultValue) {
        super(1);
        this.provider = provider;
        this.$defaultValue = $defaultValue;
    }

    @Override
    public final Object invoke(Object key) {
        String str = (String) key;
        // A null key throws here, before getMmkv() is called.
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(this.provider.getMmkv().decodeBool(str, this.$defaultValue));
    }
}
