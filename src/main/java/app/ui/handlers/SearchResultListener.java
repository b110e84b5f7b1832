package app.ui.handlers;

import android.view.View;

import com.obrenia.music.databinding.FragmentSearchBinding;
import com.obrenia.music.player.alive.ServiceStarter;

import java.util.ArrayList;

import permission.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Search permission callback. Once results are loaded, it hides the tip layout and starts the
 * service.
 */
public final class SearchResultListener implements PermissionCallback {
    public final SearchFragment fragment;

    public SearchResultListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadResult(ArrayList list, boolean loaded) {
        if (loaded) {
            View tipLayout = ((FragmentSearchBinding) this.fragment.getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(tipLayout, "binding.tipLayout");
            tipLayout.setVisibility(8);
            ServiceStarter.initialize();
        }
    }

    @Override
    public final void onLoadEmpty(ArrayList list) {
    }
}
