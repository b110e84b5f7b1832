/*
 * Observer for OfflineAllFragment that leaves edit mode through updateEditMode(fragment, false)
 * whenever it receives false. Receiving true changes nothing.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeNotificationObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final /* synthetic */ OfflineAllFragment homeFragment;

    public HomeNotificationObserver(OfflineAllFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Unit invoke(Boolean it) {
        if (!it) {
            OfflineAllFragment.updateEditMode(this.homeFragment, false);
        }
        return Unit.INSTANCE;
    }
}
