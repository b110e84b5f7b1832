/*
 * Serial form of EnumEntriesList that stores only the enum class. On reading, readResolve rebuilds
 * the list from that class's current constants.
 */
package enums;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntriesSerialized<E extends Enum<E>> implements Serializable {
    public final Class<E> enumClass;

    public EnumEntriesSerialized(E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Class k = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(k);
        // The array's component type is the enum class whose constants are read back later.
        this.enumClass = k;
    }

    private final Object readResolve() {
        Object[] constants = (Object[]) this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(constants, "getEnumConstants(...)");
        return new EnumEntriesList((Enum[]) constants);
    }
}
