package serialization;

import hi.Unit;
import ui.Function1;
import vi.Intrinsics;
import vi.Lambda;

/**
 * Empty configuration block: it null-checks the receiver and changes nothing on the
 * ContentConverter.
 */
public final class NoOpConverter extends Lambda implements Function1 {
    public static final NoOpConverter INSTANCE = new NoOpConverter();

    public NoOpConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f((ContentConverter) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
