/*
 * Applies a new local song list to the offline list fragment. A non-empty list shows defaultLayout
 * and the content, with the list as models, and an empty one shows the empty state and hides
 * defaultLayout. It then publishes the list size to the hosting OfflineActivity's localCount.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.obrenia.music.databinding.FragmentLocalListBinding;
import com.obrenia.music.ui.activity.OfflineActivity;

import java.util.List;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

public final class LocalListChangedHandler extends Lambda implements Function1 {
    public final OfflineListFragment2 owner;

    public LocalListChangedHandler(OfflineListFragment2 locallistfragment) {
        super(1);
        owner = locallistfragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OfflineActivity offlineActivity;
        List list = (List) obj;
        // A null list throws here before any view changes.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            View view = ((FragmentLocalListBinding) owner.getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.defaultLayout");
            // 0 is View.VISIBLE. The empty branch below uses 8, View.GONE, so defaultLayout takes
            // no space when there are no songs.
            view.setVisibility(0);
            StateLayout stateLayout = ((FragmentLocalListBinding) owner.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
            stateLayout.showContent();
            RecyclerView recyclerView = ((FragmentLocalListBinding) owner.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(list);
        } else {
            StateLayout stateLayout = ((FragmentLocalListBinding) owner.getBinding()).stateLayout;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.stateLayout");
            // The models from an earlier non-empty list stay in the adapter; only the visible
            // state changes.
            stateLayout.show(com.drake.statelayout.Status.EMPTY, null);
            View view = ((FragmentLocalListBinding) owner.getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.defaultLayout");
            view.setVisibility(8);
        }
        FragmentActivity activity = owner.getActivity();
        // When another activity hosts the fragment, the count is not published and only the views
        // are updated.
        if (activity instanceof OfflineActivity) {
            offlineActivity = (OfflineActivity) activity;
        } else {
            offlineActivity = null;
        }
        MutableLiveData<Integer> mutableLiveData = null;
        if (offlineActivity != null) {
            mutableLiveData = offlineActivity.localCount;
        }
        if (mutableLiveData != null) {
            // Example: a list of 12 songs sets localCount to 12, and an empty list sets it to 0.
            // setValue is the main-thread LiveData setter, so invoke must run on the main thread.
            mutableLiveData.setValue(list.size());
        }
        return Unit.INSTANCE;
    }
}
