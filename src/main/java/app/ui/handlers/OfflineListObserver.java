/*
 * Observes the offline song list for OfflineAllFragment. A non-empty list is handed to an
 * AllSongsInitJob launched through CoroutineLauncher with no explicit dispatcher. An empty list
 * shows the EMPTY state, hides the default layout and clears the adapter's models. In both cases
 * the list size is published to the host activity's allCount when the host is an OfflineActivity.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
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

public final class OfflineListObserver extends Lambda implements Function1 {
    public final OfflineAllFragment owner;

    public OfflineListObserver(OfflineAllFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List songs = (List) value;
        Intrinsics.checkNotNullExpressionValue(songs, "it");
        MutableLiveData<Integer> allCount = null;
        if (!songs.isEmpty()) {
            OfflineAllFragment context = this.owner;
            // The job receives the list and the fragment; the adapter is updated by the job rather
            // than here.
            CoroutineLauncher.launch(context, new AllSongsInitJob(songs, context, null));
        } else {
            StateLayout stateLayout = this.owner.getBinding().state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.show(com.drake.statelayout.Status.EMPTY, null);
            View defaultLayout = this.owner.getBinding().defaultLayout;
            Intrinsics.checkNotNullExpressionValue(defaultLayout, "binding.defaultLayout");
            // 8 is View.GONE, so the default layout disappears while the empty state shows.
            defaultLayout.setVisibility(8);
            RecyclerView recyclerView = this.owner.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            // Clearing the models prevents rows from a previous non-empty list from staying
            // visible under the empty state.
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(EmptyList.INSTANCE);
        }
        OfflineActivity offlineActivity = null;
        // getActivity is null once the fragment is detached; the instanceof check then fails and
        // the count update is skipped.
        FragmentActivity activity = this.owner.getActivity();
        if (activity instanceof OfflineActivity) {
            offlineActivity = (OfflineActivity) activity;
        }
        if (offlineActivity != null) {
            allCount = offlineActivity.allCount;
        }
        if (allCount != null) {
            // Publishes the size from both branches. For example, 3 songs set allCount to 3 and an
            // empty list sets it to 0, which keeps the host's count current.
            allCount.setValue(songs.size());
        }
        return Unit.INSTANCE;
    }
}
