package storage.mmkv;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Read function for a boolean property: it looks the key up in the provider's store and yields the
 * fixed default when the key is absent.
 */
public final class BooleanSetter extends Lambda implements Function1 {
    public final MmkvProvider $this_boolProperty;
    public final boolean $defaultValue;

    public BooleanSetter(MmkvProvider $receiver, boolean $defaultValue) {
        super(1);
        this.$this_boolProperty = $receiver;
        this.$defaultValue = $defaultValue;
    }

    @Override
    public final Object invoke(Object key) {
        String str = (String) key;
        // A null key is rejected here, before the store is touched.
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(this.$this_boolProperty.getMmkv().decodeBool(str, this.$defaultValue));
    }
}
