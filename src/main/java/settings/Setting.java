package settings;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A stored property whose key is the property's name: reads call read(key), writes call
 * write(key to value).
 */
public class Setting<T> implements ReadWriteProperty<Object, T> {
    private final Function1<String, T> read;
    private final Function1<Pair<String, T>, ?> write;

    public Setting(Function1<String, T> read, Function1<Pair<String, T>, ?> write) {
        this.read = read;
        this.write = write;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return read.invoke(property.getName());
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        write.invoke(new Pair<>(property.getName(), value));
    }
}
