/*
 * Shows the artists found on the device in a linear list whose rows are configured by
 * LocalArtistSetup. initViews prepares the RecyclerView and the empty view. observeData wires two
 * lifecycle-bound observers, one on the scanner's artist list and one on its scanning flag, and
 * they switch the StateLayout between loading, empty and content. The artist observer relies on
 * the binding adapter that setup installs in initViews.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentLocalArtistBinding;

import java.util.List;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.discover.LocalFileScanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;

public final class LocalArtistFragment extends BindingFragment<FragmentLocalArtistBinding> {
    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((FragmentLocalArtistBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new LocalArtistSetup(this));
        StateLayout stateLayout = ((FragmentLocalArtistBinding) getBinding()).stateLayout;
        EmptyStateInitializer emptyStateInitializer = EmptyStateInitializer.INSTANCE;
        // The shared EmptyStateInitializer singleton only swaps the empty image; it does not
        // decide when the empty view is shown.
        Intrinsics.checkNotNullParameter(emptyStateInitializer, "block");
        // customizes the empty view
        stateLayout.onEmpty(emptyStateInitializer);
    }

    @Override
    public final void observeData() {
        LiveData artists = LocalFileScanner.artists;
        final class ArtistsObserver extends Lambda implements Function1 {
            public ArtistsObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list shows the empty view and leaves the old models in the adapter,
                // while a non-empty list replaces all models in one setModels call. A null value
                // throws at the check above.
                if (!list.isEmpty()) {
                    StateLayout stateLayout = ((FragmentLocalArtistBinding) LocalArtistFragment.this.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
                    stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalArtistBinding) LocalArtistFragment.this.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                    RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(list);
                } else {
                    StateLayout stateLayout = ((FragmentLocalArtistBinding) LocalArtistFragment.this.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
                    stateLayout.show(com.drake.statelayout.Status.EMPTY, null);
                }
                return Unit.INSTANCE;
            }
        }
        ArtistsObserver artistsObserver = new ArtistsObserver();
        // Both observers are tied to this fragment's lifecycle, so LiveData only delivers values
        // while it is started and drops the observers when it is destroyed.
        artists.observe(this, new StateObserverAdapter(artistsObserver));
        LiveData scanning = LocalFileScanner.scanning;
        final class ScanningObserver extends Lambda implements Function1 {
            public ScanningObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Boolean isScanning = (Boolean) o;
                Intrinsics.checkNotNullExpressionValue(isScanning, "it");
                // Only true is acted on. When scanning ends, the loading view stays until the
                // artist list emits and picks content or empty.
                if (isScanning) {
                    StateLayout stateLayout = ((FragmentLocalArtistBinding) LocalArtistFragment.this.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
                    stateLayout.showLoading();
                }
                return Unit.INSTANCE;
            }
        }
        ScanningObserver scanningObserver = new ScanningObserver();
        scanning.observe(this, new StateObserverAdapter(scanningObserver));
    }
}
