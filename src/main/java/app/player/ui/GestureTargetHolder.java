package app.player.ui;

import android.graphics.RectF;
import android.view.View;

/**
 * Touch state for one gesture target.
 */
public final class GestureTargetHolder {
    public final View view;
    public final int position;
    public final RectF bounds = null;
    public int activePointerId;
    public int touchStartX;
    public int touchStartY;
    public ui.p_2<? super View, ? super GuideBuilder.Target, hi.a0_2> pressAction;
    public ui.l_2<? super GuideBuilder.Target, hi.a0_2> releaseAction;

    public GestureTargetHolder(View view, int position) {
        this.view = view;
        this.position = position;
        // -1 marks that no pointer is tracked, the same value as MotionEvent.INVALID_POINTER_ID.
        this.activePointerId = -1;
    }
}
