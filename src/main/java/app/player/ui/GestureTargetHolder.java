package app.player.ui;

import android.graphics.RectF;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
    public Function2<? super View, ? super GuideBuilder.Target, Unit> pressAction;
    public Function1<? super GuideBuilder.Target, Unit> releaseAction;

    public GestureTargetHolder(View view, int position) {
        this.view = view;
        this.position = position;
        // -1 marks that no pointer is tracked, the same value as MotionEvent.INVALID_POINTER_ID.
        this.activePointerId = -1;
    }
}
