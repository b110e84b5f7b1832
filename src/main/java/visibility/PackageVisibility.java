/*
 * Visibility for package-private members, not public API. It ranks above the private visibilities,
 * below all others, and normalizes to protected.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends Visibility {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public final Integer compareTo(Visibility visibility) {
        int i = 1;
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        Visibilities lookup = Visibilities.INSTANCE;
        // Private and PrivateToThis give 1 because package is wider; any other visibility gives
        // -1, so package ranks below it.
        if (visibility != Visibilities.Private.INSTANCE && visibility != Visibilities.PrivateToThis.INSTANCE) {
            i = 0;
        }
        return i != 0 ? 1 : -1;
    }

    @Override
    public final String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
