/*
 * Writes a string into the provider's MMKV store from a Pair of key and value, returning the
 * success flag from MMKV.encode.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;

    public StringSetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object receiver) {
        Pair $this$$receiver = (Pair) receiver;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        MMKV mmkv = this.provider.getMmkv();
        String str = (String) $this$$receiver.getFirst();
        // Only the Pair is null-checked, so a null value is passed on to encode unchanged.
        String str2 = (String) $this$$receiver.getSecond();
        return Boolean.valueOf(mmkv.encode(str, str2));
    }
}
