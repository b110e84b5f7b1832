/*
 * Handles the result of a permission request made for the search screen.
 */
package app.ui.handlers;

import android.view.View;

import com.obrenia.music.databinding.FragmentSearchBinding;
import com.obrenia.music.player.alive.ServiceStarter;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultListener implements OnPermissionCallback {
    public final SearchFragment fragment;

    public SearchResultListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(List list, boolean loaded) {
        // Only when the flag passed with the grant is true does it hide the tip layout (GONE, 8)
        // and start the service through ServiceStarter; when it is false, nothing changes.
        if (loaded) {
            View tipLayout = ((FragmentSearchBinding) this.fragment.getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(tipLayout, "binding.tipLayout");
            tipLayout.setVisibility(8);
            ServiceStarter.initialize();
        }
    }

    @Override
    public final void onDenied(List list, boolean doNotAskAgain) {
    }
}
