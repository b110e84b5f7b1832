package b0;

import java.lang.reflect.Modifier;

import kotlin.jvm.internal.Intrinsics;

/** R8 outlines (no library has them). */
public final class f_2 {
    /** The start of rv.setup { addType<M>() }: whether M goes to the interface pool. */
    public static boolean d(Object adapter, String adapterName, Object recyclerView, String viewName, Class<?> model) {
        Intrinsics.checkNotNullParameter(adapter, adapterName);
        Intrinsics.checkNotNullParameter(recyclerView, viewName);
        return Modifier.isInterface(model.getModifiers());
    }

    /** A builder starting with one char, e.g. the '0' that pads a track number. */
    public static StringBuilder b(char first) {
        return new StringBuilder().append(first);
    }
}
