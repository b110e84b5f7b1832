/*
 * Reads a double by key from the provider's MMKV store, falling back to 0.0 when the key holds no
 * value.
 */
package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    /**
     * The default is fixed here rather than passed in, so every instance falls back to the same
     * 0.0.
     */
    public final double $defaultValue = 0.0d;

    public DoubleSetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object key) {
        String str = (String) key;
        Intrinsics.checkNotNullParameter(str, "it");
        return Double.valueOf(this.provider.getMmkv().decodeDouble(str, this.$defaultValue));
    }
}
