package settings;

import androidx.lifecycle.MutableLiveData;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A stored property seen as one MutableLiveData: it starts from the stored value, and every value
 * set (or posted) on it is stored before observers get it.
 */
public class LiveDataSetting<T> implements ReadOnlyProperty<Object, MutableLiveData<T>> {
    private final Setting<T> setting;
    private MutableLiveData<T> liveData;

    public LiveDataSetting(Setting<T> setting) {
        this.setting = setting;
    }

    @Override
    public MutableLiveData<T> getValue(Object thisRef, KProperty<?> property) {
        if (liveData == null) {
            liveData = new MutableLiveData<T>(setting.getValue(thisRef, property)) {
                @Override
                public void setValue(T value) {
                    setting.setValue(thisRef, property, value);
                    super.setValue(value);
                }
            };
        }
        return liveData;
    }
}
