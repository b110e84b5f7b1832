/*
 * Reads a float by key from the provider's MMKV store, returning 1000000.0f when the key holds no
 * value.
 */
package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;
    /**
     * The default is fixed here rather than taken from the constructor, so every instance shares
     * it.
     */
    public final float $defaultValue = 1000000.0f;

    public FloatSetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object key) {
        String str = (String) key;
        Intrinsics.checkNotNullParameter(str, "it");
        return Float.valueOf(this.provider.getMmkv().decodeFloat(str, this.$defaultValue));
    }
}
