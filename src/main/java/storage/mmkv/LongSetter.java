/*
 * Reads a long by key from the provider's MMKV store, returning 0 when the key holds no value.
 */
package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LongSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    /**
     * The default is fixed here rather than taken from the constructor.
     */
    public final long $defaultValue = 0;

    public LongSetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object key) {
        String str = (String) key;
        Intrinsics.checkNotNullParameter(str, "it");
        return Long.valueOf(this.provider.getMmkv().decodeLong(str, this.$defaultValue));
    }
}
