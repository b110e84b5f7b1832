package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.FragmentBindingDelegate;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Base fragment that inflates its view binding once per view and calls observeData the first time
 * the fragment is started.
 */
public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    public final FragmentBindingDelegate<VB> bindingHolder = new FragmentBindingDelegate<>();
    public boolean dataRequested;

    public abstract void initViews();

    public abstract void observeData();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the binding once and tie it to the view lifecycle
        return this.bindingHolder.createViewWithBinding(this, inflater, viewGroup);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs on every view creation, so initViews must tolerate being called again for a new
        // view.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start observing data only once, the first time the fragment is resumed
        Lifecycle.State currentState = getLifecycle().getCurrentState();
        // dataRequested is never cleared here, so observeData runs once per fragment instance,
        // even if the view is recreated.
        if (currentState == Lifecycle.State.STARTED && !this.dataRequested) {
            observeData();
            this.dataRequested = true;
        }
    }

    /**
     * Throws while no binding is held; call only while the view exists.
     */
    public final VB getBinding() {
        return this.bindingHolder.getBinding();
    }

    /** The song count as the screens show it (the d_songs text). */
    public final String getSelectedCountText(Integer count) {
        return getString(com.beatmusicplayer.app.R.string.d_songs, count);
    }
}
