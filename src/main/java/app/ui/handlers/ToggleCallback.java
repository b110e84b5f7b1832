/*
 * Receives a Boolean. When it is false, it turns edit mode off on the owning OfflineListFragment2
 * through setEditMode.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleCallback extends Lambda implements Function1 {
    public final OfflineListFragment2 owner;

    public ToggleCallback(OfflineListFragment2 offlineListFragment2) {
        super(1);
        this.owner = offlineListFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A true value leaves edit mode as it is, so this callback can only end edit mode, never
        // start it.
        if (!((Boolean) obj).booleanValue()) {
            OfflineListFragment2.setEditMode(this.owner, false);
        }
        return Unit.INSTANCE;
    }
}
