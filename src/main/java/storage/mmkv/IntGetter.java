/*
 * Writes an int into the provider's MMKV store from a Pair of key and value, returning the success
 * flag from MMKV.encode.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntGetter extends Lambda implements Function1 {
    public final MmkvProvider provider;

    public IntGetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object receiver) {
        Pair $this$$receiver = (Pair) receiver;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        MMKV mmkv = this.provider.getMmkv();
        String str = (String) $this$$receiver.getFirst();
        // Any Number is narrowed with intValue(). A Double 2.9 becomes 2, and a Long 4294967297
        // keeps only its low 32 bits and becomes 1.
        Number num = (Number) $this$$receiver.getSecond();
        return Boolean.valueOf(mmkv.encode(str, num.intValue()));
    }
}
