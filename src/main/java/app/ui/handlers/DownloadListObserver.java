/*
 * Callback for a list of downloaded songs shown by OfflineListFragment. A non-empty list is handed
 * to a DownloadListCoroutine launched through CoroutineLauncher. An empty one switches the state
 * layout to EMPTY, hides the default layout and clears the adapter's models. In both cases the
 * list size is then published to offlineCount on the hosting OfflineActivity, when the fragment is
 * hosted by one.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentDownloadListBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import java.util.List;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import ads.binder.CoroutineLauncher;
import androidx.lifecycle.MutableLiveData;

public final class DownloadListObserver extends Lambda implements Function1 {
    public final OfflineListFragment this$0;

    public DownloadListObserver(OfflineListFragment offlineListFragment) {
        super(1);
        this.this$0 = offlineListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List songs = (List) obj;
        OfflineListFragment offlineListFragment = this.this$0;
        Intrinsics.checkNotNullExpressionValue(songs, "it");
        if (!songs.isEmpty()) {
            // The fragment and the list go to the coroutine; this branch touches none of the
            // fragment's views directly.
            CoroutineLauncher.launch(offlineListFragment, new DownloadListCoroutine(offlineListFragment, songs, null));
        } else {
            StateLayout stateLayout = ((FragmentDownloadListBinding) offlineListFragment.getBinding()).state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.show(com.drake.statelayout.Status.EMPTY, null);
            View defaultLayout = ((FragmentDownloadListBinding) offlineListFragment.getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.defaultLayout");
            defaultLayout.setVisibility(8);
            RecyclerView recyclerView = ((FragmentDownloadListBinding) offlineListFragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Setting an empty model list keeps the adapter from still showing songs from an
            // earlier, non-empty list.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(EmptyList.INSTANCE);
        }
        FragmentActivity host = this.this$0.getActivity();
        // A detached fragment or any other host type yields null here, and the count update is
        // skipped.
        OfflineActivity offlineActivity = host instanceof OfflineActivity ? (OfflineActivity) host : null;
        MutableLiveData<Integer> offlineCount = offlineActivity != null ? offlineActivity.offlineCount : null;
        if (offlineCount != null) {
            // Example: three songs set the count to 3, and an empty list sets it to 0.
            offlineCount.setValue(songs.size());
        }
        return Unit.INSTANCE;
    }
}
