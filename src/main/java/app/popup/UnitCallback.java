/*
 * Zero-argument callback that does nothing and returns Unit, shared through INSTANCE for places
 * that need a Function0 but have nothing to do.
 */
package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
