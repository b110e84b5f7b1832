/*
 * Opens the MMKV instance whose ID is the repository's name when the Lazy in KeyValueRepository
 * first asks for it.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MmkvLazyInit extends Lambda implements Function0 {
    public final KeyValueRepository repository;

    public MmkvLazyInit(KeyValueRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return MMKV.mmkvWithID(this.repository.repositoryName);
    }
}
