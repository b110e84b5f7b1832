/*
 * The search screen fragment. initViews wires the search bar to SearchClickListener and sets up
 * the recycler as a linear list that SearchListSetup configures. It also shows a notification tip
 * when POST_NOTIFICATIONS is not granted and AppPrefs.getHomeShowTimes2() has reached 3.
 * observeData applies the immersive title bar, attaches RefreshHandler2 to the state layout and
 * shows loading. onResume hides the tip once notifications are permitted.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.discover.AppPrefs;
import com.drake.statelayout.StateLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.FragmentSearchBinding;

import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.hjq.permissions.XXPermissions;

public final class SearchFragment extends BindingFragment<FragmentSearchBinding> {
    @Override
    public void initViews() {
        ShapeLinearLayout searchLayout = ((FragmentSearchBinding) getBinding()).searchLayout;
        Intrinsics.checkNotNullExpressionValue(searchLayout, "binding.searchLayout");
        // The listener gets the bar itself so that its debounce timestamp lives on that view's
        // tag.
        searchLayout.setOnClickListener(new SearchClickListener(searchLayout, this));

        ((FragmentSearchBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentSearchBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // SearchListSetup registers the MediaRecord item type and the create and bind hooks on the
        // adapter.
        RecyclerUtilsKt.setup(recyclerView, new SearchListSetup(this));

        // Both conditions must hold. For example, a show count of 2 keeps the tip hidden even
        // without the permission. Once the tip is shown, its turn-on button requests the
        // permission through SearchPermissionClickListener.
        if (!XXPermissions.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS") && AppPrefs.INSTANCE.getHomeShowTimes2() >= 3) {
            View view = ((FragmentSearchBinding) getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tipLayout");
            view.setVisibility(View.VISIBLE);
            ShapeTextView turnOn = ((FragmentSearchBinding) getBinding()).turnOn;
            Intrinsics.checkNotNullExpressionValue(turnOn, "binding.turnOn");
            turnOn.setOnClickListener(new SearchPermissionClickListener(turnOn, this));
        }
    }

    @Override
    public void observeData() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar = immersionBar.titleBar(((FragmentSearchBinding) getBinding()).toolbar);
        immersionBar.init();

        StateLayout state = ((FragmentSearchBinding) getBinding()).state;
        RefreshHandler2 refreshHandler = new RefreshHandler2(this);
        // getClass() here only forces a NullPointerException if state is null.
        state.getClass();
        // The refresh handler is registered before showLoading(), so it is already attached when
        // loading is shown.
        state.onRefresh(refreshHandler);
        state.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume() call hides the tip once notifications are permitted. This method never shows it
        // again.
        if (XXPermissions.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS")) {
            View tipLayout = ((FragmentSearchBinding) getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(tipLayout, "binding.tipLayout");
            tipLayout.setVisibility(8);
        }
    }
}
