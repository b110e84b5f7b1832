/*
 * StateListDrawable that also records each added non-null drawable in drawablesByState, with int[]
 * constants for common states.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public final class StateMapDrawable extends StateListDrawable {

    /**
     * Arrays use identity equals and hashCode, so a lookup only matches the exact array passed to
     * addState.
     */
    public final HashMap<int[], Drawable> drawablesByState = new HashMap<>();

    @Override
    public final void addState(int[] stateSet, Drawable drawable) {
        super.addState(stateSet, drawable);
        if (drawable == null) return;
        drawablesByState.put(stateSet, drawable);
    }

    /**
     * EMPTY_STATE matches every state and must be added last, because the first matching entry
     * wins; the negative attribute in DISABLED_STATE means not enabled.
     */
    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    public static final int[] DISABLED_STATE = {-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
}
