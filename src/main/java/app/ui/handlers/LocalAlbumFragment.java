/*
 * Shows the locally scanned albums in a two-column grid with loading and empty states. initViews
 * builds the grid, the adapter and the empty-view look. observeData then follows
 * LocalFileScanner's album list and scanning flag, both tied to this fragment's lifecycle. A
 * non-empty album list replaces the adapter's models and shows content, an empty list shows the
 * empty state, and a true scanning flag shows loading.
 */
package app.ui.handlers;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentLocalAlbumBinding;

import java.util.List;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.Status;
import app.discover.LocalFileScanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAlbumFragment extends BindingFragment<FragmentLocalAlbumBinding> {
    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((FragmentLocalAlbumBinding)getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.grid(recyclerView, 2);
        RecyclerUtilsKt.divider(recyclerView, DividerSetup2.INSTANCE);
        // AlbumListSetup receives this fragment and configures the adapter the album observer
        // later fills.
        RecyclerUtilsKt.setup(recyclerView, new AlbumListSetup(this));
        StateLayout stateLayout = ((FragmentLocalAlbumBinding)getBinding()).stateLayout;
        // callback applied to the empty view when the empty state is shown
        stateLayout.onEmpty(EmptyViewBinder.INSTANCE);
    }

    @Override
    public final void observeData() {
        LiveData albums = LocalFileScanner.albums;
        Function1 albumsHandler = new Function1() {
            public Object invoke(Object p1) {
                List it = (List)p1;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // When the list is empty, only the empty state is shown, and the adapter keeps its
                // previous models.
                if(!it.isEmpty()) {
                    ((FragmentLocalAlbumBinding)getBinding()).stateLayout.showContent();
                    RecyclerView recyclerView = ((FragmentLocalAlbumBinding)getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                    // setModels replaces the adapter's whole model list with the new albums.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(it);
                    return Unit.INSTANCE;
                }
                ((FragmentLocalAlbumBinding)getBinding()).stateLayout.show(com.drake.statelayout.Status.EMPTY, null);
                return Unit.INSTANCE;
            }
        };
        albums.observe(this, new FunctionObserver(albumsHandler));
        LiveData scanning = LocalFileScanner.scanning;
        Function1 scanningHandler = new Function1() {
            public Object invoke(Object p1) {
                Boolean it = (Boolean)p1;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Only a true flag changes the view. A false flag does nothing, so leaving the
                // loading state depends on the album observer.
                if(it) {
                    ((FragmentLocalAlbumBinding)getBinding()).stateLayout.showLoading();
                }
                return Unit.INSTANCE;
            }
        };
        scanning.observe(this, new FunctionObserver(scanningHandler));
    }
}
