/*
 * Drives the owning ControlAnimator from an animator: every frame's Float value goes into
 * setAnimationProgress, and a non-Float value throws ClassCastException.
 */
package app.ui.player;

import android.animation.ValueAnimator;

public final class ScrubAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ControlAnimator owner;

    public ScrubAnimationListener(ControlAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.setAnimationProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
