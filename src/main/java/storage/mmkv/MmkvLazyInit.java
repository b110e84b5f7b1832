package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs through mmkvLazy, so the store opens on first use. MMKV must already be initialized by
 * then.
 */
public final class MmkvLazyInit extends Lambda implements Function0 {
    public final KeyValueRepository this$0;

    public MmkvLazyInit(KeyValueRepository $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        return MMKV.mmkvWithID(this.this$0.repositoryName);
    }
}
