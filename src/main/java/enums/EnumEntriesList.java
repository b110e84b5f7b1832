/*
 * Read-only list over an enum's constants. It finds entries by ordinal instead of scanning, and
 * writes itself to a stream as an EnumEntriesSerialized that keeps only the enum class.
 */
package enums;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import kotlin.collections.ArraysKt;

public final class EnumEntriesList<T extends Enum<T>> extends AbstractList implements Serializable {
    public final T[] entries;

    public EnumEntriesList(T[] entries) {
        this.entries = entries;
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized<>(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // An entry is found only if the array slot at its ordinal holds that same constant: with
        // entries [A, B, C], B's ordinal 1 matches, while a constant of another enum with ordinal
        // 1 fails identity and an ordinal past the end gives null and false.
        return (Enum) ArraysKt.getOrNull(this.entries, entry.ordinal()) == entry;
    }

    @Override
    public final Object get(int index) {
        T[] _elementData = this.entries;
        int size = _elementData.length;
        if (index >= 0 && index < size) {
            return _elementData[index];
        }
        // Out-of-range indices, negative or not, throw with both the index and the size in the
        // message.
        throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        if ((Enum) ArraysKt.getOrNull(this.entries, ordinal) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        Intrinsics.checkNotNullParameter(entry, "element");
        // Delegates to indexOf, so the result is the same ordinal-checked position.
        return indexOf(entry);
    }
}
