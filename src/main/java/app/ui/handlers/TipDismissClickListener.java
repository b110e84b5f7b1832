/*
 * Dismisses the tip banner on the discover screen: a tap that passes the 800 ms tag debounce hides
 * tipLayout and stops the lottie animation.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

import com.obrenia.music.databinding.FragmentDiscoverBinding;

import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class TipDismissClickListener implements View.OnClickListener {
    public final View view;

    public final DiscoverFragment owner;

    public TipDismissClickListener(ImageView imageView, DiscoverFragment discoverFragment) {
        this.view = imageView;
        this.owner = discoverFragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with a tag of 10000, a click at 10800 gives exactly 800, which is not above the
        // limit, so it is ignored; a click at 10801 passes.
        Object tag = this.view.getTag();
        Long l;
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        // ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (l != null ? l : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view, "it");
            View constraintLayout = ((FragmentDiscoverBinding) this.owner.getBinding()).tipLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.tipLayout");
            // 8 is View.GONE, so the banner also frees its layout space. The lottie animation is
            // then cancelled so it does not keep running while hidden.
            constraintLayout.setVisibility(8);
            ((FragmentDiscoverBinding) this.owner.getBinding()).lottie.cancelAnimation();
        }
    }
}
