/*
 * Visibility for members that are both protected and package-visible, and public API. It
 * normalizes to protected.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public final Integer compareTo(Visibility other) {
        int i = 0;
        Intrinsics.checkNotNullParameter(other, "visibility");
        if (Intrinsics.areEqual(this, other)) {
            return 0;
        }
        // Internal has no ordering against this visibility, so null is returned for it rather than
        // a number.
        if (!(other == Visibilities.Internal.INSTANCE)) {
            Visibilities lookup = Visibilities.INSTANCE;
            if (other == Visibilities.Private.INSTANCE || other == Visibilities.PrivateToThis.INSTANCE) {
                i = 1;
            }
            // Private and PrivateToThis give 1; any other visibility that is neither equal nor
            // Internal gives -1.
            return i != 0 ? 1 : -1;
        }
        return null;
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
