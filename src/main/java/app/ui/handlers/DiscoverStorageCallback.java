/*
 * Handles the storage-permission result for DiscoverFragment. When everything requested is
 * granted, it hides the tip layout, stops its Lottie animation and calls ServiceStarter.start(); a
 * denial does nothing.
 */
package app.ui.handlers;

import android.view.View;

import com.obrenia.music.databinding.FragmentDiscoverBinding;
import com.obrenia.music.player.alive.ServiceStarter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.hjq.permissions.OnPermissionCallback;

public final /* synthetic */ class DiscoverStorageCallback implements OnPermissionCallback {
    public final /* synthetic */ DiscoverFragment discoverFragment;

    public /* synthetic */ DiscoverStorageCallback(DiscoverFragment discoverFragment) {
        this.discoverFragment = discoverFragment;
    }

    @Override
    public final void onGranted(List arrayList, boolean z) {
        // A partial grant (z false) leaves the tip and the animation as they are.
        if (z) {
            View tipLayout = ((FragmentDiscoverBinding) this.discoverFragment.getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(tipLayout, "binding.tipLayout");
            // 8 is View.GONE, so the hidden tip also gives up its layout space.
            tipLayout.setVisibility(8);
            ((FragmentDiscoverBinding) this.discoverFragment.getBinding()).lottie.cancelAnimation();
            ServiceStarter.start();
        }
    }

    @Override
    public final void onDenied(List arrayList, boolean doNotAskAgain) {
    }
}
