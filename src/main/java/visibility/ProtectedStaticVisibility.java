/*
 * Visibility for protected static members, counted as public API and normalized to protected.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticVisibility extends Visibility {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        // The visibility base class's compareTo is kept, so ordering against other visibilities is
        // left to it.
        super("protected_static", true);
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
