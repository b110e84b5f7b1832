/*
 * Reacts to discover screen status changes by switching the fragment's StateLayout between
 * loading, error and content, or by asking DiscoverManager to fetch data again. StatusMapping
 * turns a Status ordinal into a branch number that invoke tests.
 */
package app.ui.handlers;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentDiscoverBinding;

import app.discover.DiscoverManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class DiscoverStateObserver extends Lambda implements Function1 {
    public final DiscoverFragment owner;

    // maps a status ordinal to the branch taken in invoke
    public static final class StatusMapping {
        public static final int[] cases;

        static {
            // The table is sized to the number of Status values. Ordinals left unset stay 0 and,
            // like a null status mapped to -1, fall through to showContent.
            int[] iArr = new int[com.drake.statelayout.Status.values().length];
            try {
                // Ordinal 0 maps to branch 1 (loading), ordinal 2 to branch 2 (error view) and
                // ordinal 1 to branch 3 (reload).
                iArr[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[2] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                iArr[1] = 3;
            } catch (NoSuchFieldError e) {}
            cases = iArr;
        }
    }

    public DiscoverStateObserver(DiscoverFragment discoverfragment) {
        super(1);
        owner = discoverfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        com.drake.statelayout.Status discoverUiState = (com.drake.statelayout.Status) obj;
        int ordinal = discoverUiState == null ? -1 : StatusMapping.cases[discoverUiState.ordinal()];
        if (ordinal == 1) {
            StateLayout stateLayout = ((FragmentDiscoverBinding) owner.getBinding()).state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.showLoading();
        } else if (ordinal == 2) {
            StateLayout stateLayout = ((FragmentDiscoverBinding) owner.getBinding()).state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.show(com.drake.statelayout.Status.ERROR, null);
        } else if (ordinal != 3) {
            StateLayout stateLayout = ((FragmentDiscoverBinding) owner.getBinding()).state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.showContent();
        } else {
            MutableLiveData<com.drake.statelayout.Status> liveData = DiscoverManager.state;
            // Branch 3 changes no view itself; it only triggers a new DiscoverManager.getData
            // call, the same call the retry button makes.
            DiscoverManager.getData();
        }
        return Unit.INSTANCE;
    }
}
