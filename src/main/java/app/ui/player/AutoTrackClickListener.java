/*
 * A click handler whose mode picks one of two actions on a stored target. Mode 0 treats the target
 * as an adapter whose owning player view holds the player. If the player accepts command 29, the
 * handler clears track-type-1 overrides, relabels the settings row as automatic and dismisses the
 * popup. Any other mode passes the target and the clicked view to a static handler.
 */
package app.ui.player;

import android.view.View;

import com.applovin.impl.j1_2;
import com.beatmusicplayer.app.R;

import media.PlayerHandle;
import media.SelectionParameters;

import mediautil.PlatformUtil;

public final class AutoTrackClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public AutoTrackClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                androidx.media3.ui.c_2.a_2 adapter = (androidx.media3.ui.c_2.a_2) obj;
                PlayerHandle player = adapter.this$0$.j0_3;
                // With no player or command 29 unavailable the click is ignored, and the popup
                // stays open.
                if (player != null && player.isCommandAvailable(29)) {
                    SelectionParameters parameters = adapter.this$0$.j0_3.getSelectionParameters();
                    PlayerHandle currentPlayer = adapter.this$0$.j0_3;
                    int sdkInt = PlatformUtil.SDK_INT;
                    // Parameters are rebuilt from the player's current ones, so only type 1
                    // overrides are cleared and type 1 is enabled again; every other setting
                    // carries over.
                    currentPlayer.setSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    androidx.media3.ui.c_2 playerView = adapter.this$0$;
                    androidx.media3.ui.c_2.g_2 settingsAdapter = playerView.f;
                    String string = playerView.getResources().getString(R.string.exo_track_selection_auto);
                    String[] strArr = settingsAdapter.j;
                    // Slot 1 of the settings adapter's string array takes the localized auto
                    // label, so that row reflects the reset choice before the popup is dismissed.
                    strArr[1] = string;
                    adapter.this$0$.k.dismiss();
                    return;
                }
                return;
            default:
                j1_2.a((j1_2) obj, view);
                return;
        }
    }
}
