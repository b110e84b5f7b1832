/*
 * Each animation frame's float value is copied into field F of the stored view, and then
 * view.invalidate is called with its field a so that the view redraws.
 */
package app.ui.player;

import android.animation.ValueAnimator;

public final class OverlayAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final androidx.media3.ui.b_2 view;

    public OverlayAlphaListener(androidx.media3.ui.b_2 view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        androidx.media3.ui.b_2 view = this.view;
        view.getClass();
        // The animator must produce Float values; any other type throws ClassCastException, and a
        // null value throws NullPointerException on unboxing.
        view.F = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        view.invalidate(view.a);
    }
}
