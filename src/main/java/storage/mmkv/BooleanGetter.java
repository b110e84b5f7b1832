/*
 * Writes a boolean into the provider's MMKV store. The receiver is a Pair of key and value, and
 * the returned Boolean is the flag that MMKV.encode gives back.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanGetter extends Lambda implements Function1 {
    public final MmkvProvider provider;

    public BooleanGetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object receiver) {
        Pair $this$$receiver = (Pair) receiver;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        MMKV mmkv = this.provider.getMmkv();
        String str = (String) $this$$receiver.getFirst();
        // The second value is cast and then unboxed, so a null or non-Boolean value throws before
        // anything is written.
        Boolean bool = (Boolean) $this$$receiver.getSecond();
        return Boolean.valueOf(mmkv.encode(str, bool.booleanValue()));
    }
}
