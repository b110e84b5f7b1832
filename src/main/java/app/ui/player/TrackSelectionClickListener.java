/*
 * The click is dispatched by a mode: 0 passes the target to a static method of the player view
 * class, 1 sends the target and the view to ControlAnimator.handleClick, and any other value sends
 * them to the static h of a third class.
 */
package app.ui.player;

import android.view.View;

import com.applovin.impl.r1_2;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TrackSelectionClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        // Modes 0 and 1 match PlayerControlClickListener; only the fallback differs, and a target
        // of the wrong type for the mode throws ClassCastException.
        switch (i) {
            case 0:
                androidx.media3.ui.c_2.a((androidx.media3.ui.c_2) obj);
                return;
            case 1:
                ControlAnimator.handleClick((ControlAnimator) obj, view);
                return;
            default:
                r1_2.h((r1_2) obj, view);
                return;
        }
    }
}
