/*
 * Observer for OfflineListFragment2 that switches the fragment's state layout to its loading view
 * each time it receives true. Receiving false leaves the layout as it is.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentLocalListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalListStateObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final /* synthetic */ OfflineListFragment2 localListFragment;

    public LocalListStateObserver(OfflineListFragment2 localListFragment) {
        super(1);
        this.localListFragment = localListFragment;
    }

    @Override
    public final Unit invoke(Boolean it) {
        // A null value fails this check before booleanValue() is reached.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            StateLayout stateLayout = ((FragmentLocalListBinding) this.localListFragment.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
            // showLoading is called again on every true, even if the layout is already loading.
            stateLayout.showLoading();
        }
        return Unit.INSTANCE;
    }
}
