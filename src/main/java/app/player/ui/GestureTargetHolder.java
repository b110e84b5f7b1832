/*
 * Holds one guide target: a view and its position, the pointer and start point of a touch on it,
 * the press and release callbacks that receive EasyGuide.GuideLayout, and the hole shape to draw.
 */
package app.player.ui;

import android.graphics.RectF;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GestureTargetHolder {
    public final View view;
    public final int position;
    public final RectF bounds = null;
    public int activePointerId;
    public int touchStartX;
    public int touchStartY;
    public Function2<? super View, ? super EasyGuide.GuideLayout, ?> pressAction;
    public Function1<? super EasyGuide.GuideLayout, ?> releaseAction;
    /** Hole shape drawn by EasyGuide.GuideLayout: 0 rounded rect, 1 oval. */
    public int shape;

    public GestureTargetHolder(View view, int position) {
        this.view = view;
        this.position = position;
        // A new holder tracks no pointer; -1 equals MotionEvent.INVALID_POINTER_ID.
        this.activePointerId = -1;
    }
}
