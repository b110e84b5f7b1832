/*
 * Builds typed Setting objects over one MMKV store, which is opened lazily on the first getMmkv()
 * call. Each factory passes a reader first, which decodes a key with a fallback, and a writer
 * second, which encodes a key and value Pair. Every reader and writer gets this repository as its
 * MmkvProvider, so they all share the same store.
 */
package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.LazyKt;
import settings.Setting;

public class KeyValueRepository implements MmkvProvider {
    /**
     * This is the MMKV ID that MmkvLazyInit opens, so every instance of this class opens the same
     * ID.
     */
    public final String repositoryName = "data_repository";
    // 首次访问时才打开对应的 MMKV 实例
    public final Lazy mmkvLazy = LazyKt.lazy(new MmkvLazyInit(this));

    @Override
    public final MMKV getMmkv() {
        // LazyKt.lazy uses synchronized initialization by default, so concurrent first calls still
        // open the store only once.
        return (MMKV) this.mmkvLazy.getValue();
    }

    public final Setting<Boolean> boolProperty(boolean defaultValue) {
        return new Setting<>(new BooleanSetter(this, defaultValue), new BooleanGetter(this));
    }

    public final Setting<String> stringProperty(String defaultValue) {
        return new Setting<>(new StringGetter(this, defaultValue), new StringSetter(this));
    }

    public final Setting stringSetProperty() {
        return new Setting<>(new StringSetGetter(this), new StringSetSetter(this));
    }

    public final Setting<Integer> intProperty(int defaultValue) {
        return new Setting<>(new IntSetter(this, defaultValue), new IntGetter(this));
    }

    /**
     * Long and double settings take no default: their readers fall back to a fixed 0.
     */
    public final Setting longProperty() {
        return new Setting<>(new LongSetter(this), new LongGetter(this));
    }

    public final Setting doubleProperty() {
        return new Setting<>(new DoubleSetter(this), new DoubleGetter(this));
    }
}
