/*
 * Shows the scanned local songs in a list inside a StateLayout. initViews configures the
 * RecyclerView and the empty view. observeData subscribes to LocalFileScanner's songs and scanning
 * LiveData with this fragment as lifecycle owner, so updates stop when the fragment is destroyed.
 * A true scanning value shows the loading state. Song list updates then switch the StateLayout to
 * content or empty and replace the adapter's models.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.data.bean.SongEntity;
import com.obrenia.music.databinding.FragmentLocalSongBinding;

import java.util.List;

import app.discover.LocalFileScanner;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LocalSongFragment extends BindingFragment<FragmentLocalSongBinding> {

    /**
     * Reacts to each new song list: a non-empty list shows content and becomes the adapter's
     * models, and an empty list shows the EMPTY status.
     */
    public final class SongsChangedBlock extends Lambda implements Function1 {
        public SongsChangedBlock() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            List songs = (List) value;
            Intrinsics.checkNotNullExpressionValue(songs, "it");
            if (!songs.isEmpty()) {
                StateLayout stateLayout = LocalSongFragment.this.getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
                stateLayout.showContent();
                RecyclerView recyclerView = LocalSongFragment.this.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                // setModels replaces the whole list, so each update shows exactly the latest scan
                // result.
                RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(songs);
            } else {
                StateLayout stateLayout2 = LocalSongFragment.this.getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout2, "binding.stateLayout");
                // The empty view is filled by EmptyViewInitializer, which initViews registers with
                // onEmpty.
                stateLayout2.show(com.drake.statelayout.Status.EMPTY, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Only a true value changes the UI. A false value leaves the current state until the next song
     * list replaces the loading view with content or empty.
     */
    public final class ScanningBlock extends Lambda implements Function1 {
        public ScanningBlock() {
            super(1);
        }

        @Override
        public final Object invoke(Object value) {
            Boolean bool2 = (Boolean) value;
            Intrinsics.checkNotNullExpressionValue(bool2, "it");
            if (bool2.booleanValue()) {
                StateLayout stateLayout = LocalSongFragment.this.getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
                stateLayout.showLoading();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void initViews() {
        // With no item animator, replacing the models redraws rows without change animations.
        getBinding().recyclerView.setItemAnimator(null);
        // Fixed size tells the RecyclerView that its own size does not depend on the adapter
        // contents.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // LocalSongSetup registers the song layout, the bind callback and the click listeners on
        // the adapter created here.
        RecyclerUtilsKt.setup(recyclerView, LocalSongSetup.INSTANCE);
        StateLayout stateLayout = getBinding().stateLayout;
        EmptyViewInitializer emptyInit = EmptyViewInitializer.INSTANCE;
        // getClass() throws NullPointerException if stateLayout is null, before the block is
        // registered.
        stateLayout.getClass();
        Intrinsics.checkNotNullParameter(emptyInit, "block");
        stateLayout.onEmpty(emptyInit);
    }

    @Override
    public void observeData() {
        MutableLiveData<List<SongEntity>> mutableLiveData = LocalFileScanner.songs;
        LiveData liveData = LocalFileScanner.songs;
        // Each LiveData gets a fresh wrapper around a new inner block, so the two subscriptions
        // stay separate.
        liveData.observe(this, new LiveDataObserverWrapper(new SongsChangedBlock()));
        LiveData liveData2 = LocalFileScanner.scanning;
        liveData2.observe(this, new LiveDataObserverWrapper(new ScanningBlock()));
    }
}
