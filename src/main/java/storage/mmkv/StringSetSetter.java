/*
 * Writes a string set into the provider's MMKV store from a Pair of key and set, returning the
 * success flag from MMKV.encode.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringSetSetter extends Lambda implements Function1 {
    public final MmkvProvider provider;

    public StringSetSetter(MmkvProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object receiver) {
        Pair $this$$receiver = (Pair) receiver;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        MMKV mmkv = this.provider.getMmkv();
        String str = (String) $this$$receiver.getFirst();
        // The raw cast checks only that the value is a Set, and its elements are not checked to be
        // strings here.
        Set set = (Set) $this$$receiver.getSecond();
        return Boolean.valueOf(mmkv.encode(str, set));
    }
}
