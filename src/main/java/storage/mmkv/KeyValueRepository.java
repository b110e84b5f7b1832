package storage.mmkv;

import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import property.BooleanSetting;
import util.LazyExtensions;

/**
 * Typed properties backed by one MMKV store. Each factory passes a read function (key to value)
 * first and a write function ((key, value) to success) second.
 */
public class KeyValueRepository implements MmkvProvider {
    /**
     * Renaming this points every property at a different store, so values already saved would not
     * be found.
     */
    public final String repositoryName = "data_repository";
    // 首次访问时才打开对应的 MMKV 实例
    public final Lazy mmkvLazy = LazyExtensions.lazy(new MmkvLazyInit(this));

    @Override
    public final MMKV getMmkv() {
        return (MMKV) this.mmkvLazy.getValue();
    }

    public final BooleanSetting<Boolean> boolProperty(boolean defaultValue) {
        return new BooleanSetting<>(new BooleanSetter(this, defaultValue), new BooleanGetter(this));
    }

    public final BooleanSetting<String> stringProperty(String defaultValue) {
        return new BooleanSetting<>(new StringGetter(this, defaultValue), new StringSetter(this));
    }

    public final BooleanSetting stringSetProperty() {
        return new BooleanSetting<>(new StringSetGetter(this), new StringSetSetter(this));
    }

    public final BooleanSetting<Integer> intProperty(int defaultValue) {
        return new BooleanSetting<>(new IntSetter(this, defaultValue), new IntGetter(this));
    }

    /**
     * The long and double properties take no default; an absent key reads as 0.
     */
    public final BooleanSetting longProperty() {
        return new BooleanSetting<>(new LongSetter(this), new LongGetter(this));
    }

    public final BooleanSetting doubleProperty() {
        return new BooleanSetting<>(new DoubleSetter(this), new DoubleGetter(this));
    }
}
