/*
 * Converter configuration function that checks its receiver is non-null and changes nothing,
 * returning Unit.
 */
package serialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConverter extends Lambda implements Function1 {
    public static final NoOpConverter INSTANCE = new NoOpConverter();

    public NoOpConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContentConverter) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
