/*
 * A debounced click listener that moves LocalMusicFragment's ViewPager2 back to its first page,
 * index 0.
 */
package app.ui.handlers;

import android.view.View;

import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.databinding.FragmentLocalBinding;
import ads.ClickDebouncer;

public final /* synthetic */ class LocalTabClickListener implements View.OnClickListener {
    public final /* synthetic */ View view;

    public final /* synthetic */ LocalMusicFragment localFragment;

    public /* synthetic */ LocalTabClickListener(ShapeTextView shapeTextView, LocalMusicFragment localFragment) {
        this.view = shapeTextView;
        this.localFragment = localFragment;
    }

    @Override
    public final void onClick(View p0) {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag is read as the time of the last accepted tap, and a missing or non-Long tag
        // counts as 0, so the first tap passes.
        Object $this$debouncedClick_u24lambda_u242$iv = this.view.getTag();
        Long l = null;
        if ($this$debouncedClick_u24lambda_u242$iv instanceof Long) {
            l = (Long) $this$debouncedClick_u24lambda_u242$iv;
        }
        // Ignore repeated taps within 800 ms
        if (currentTimeMillis - (l == null ? 0L : l.longValue()) > 800) {
            // Example: if the last accepted tap was at 5000 ms, a tap at 5600 is dropped and one
            // at 5801 switches to page 0.
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, p0, "it");
            ((FragmentLocalBinding) this.localFragment.getBinding()).viewpager2.setCurrentItem(0);
        }
    }
}
