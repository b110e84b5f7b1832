/*
 * A click handler with two modes. Mode 0 reaches the player through the target adapter's owning
 * view, clears its track-type-3 overrides, applies disableTextSelection and dismisses the popup.
 * Any other mode passes the target and the clicked view to a static handler.
 */
package app.ui.player;

import android.view.View;

import media.PlayerHandle;
import media.SelectionParameters;

public final class TrackOverrideClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public TrackOverrideClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.media3.ui.c_2.i_2 adapter = (androidx.media3.ui.c_2.i_2) obj;
                PlayerHandle player = adapter.this$0$.j0_3;
                // The change needs a player that reports command 29; otherwise the click does
                // nothing and the popup stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    SelectionParameters parameters = adapter.this$0$.j0_3.getSelectionParameters();
                    // Parameters are rebuilt from the current ones, so every setting except the
                    // type 3 overrides and the disableTextSelection change carries over.
                    adapter.this$0$.j0_3.setSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).disableTextSelection().build());
                    adapter.this$0$.k.dismiss();
                    return;
                }
                return;
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) obj,
                        view);
                return;
        }
    }
}
