/*
 * Applies one chosen track override when clicked. If the player accepts command 29, the player's
 * current selection parameters are rebuilt with a SelectionOverride for the stored track group,
 * and the selection's track type is enabled. Then owner.e receives the selection's c value and the
 * owning view's popup is dismissed.
 */
package app.ui.player;

import android.view.View;

import media.PlayerHandle;
import media.SelectionOverride;
import media.TrackGroupData;

public final class TrackSelectionConfirmListener implements View.OnClickListener {
    public final androidx.media3.ui.c_2.k_2 owner;
    public final PlayerHandle player;
    public final androidx.media3.ui.c_2.j selection;
    public final TrackGroupData tracks;

    public TrackSelectionConfirmListener(androidx.media3.ui.c_2.k_2 owner, PlayerHandle player, TrackGroupData tracks, androidx.media3.ui.c_2.j selection) {
        this.owner = owner;
        this.player = player;
        this.tracks = tracks;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c_2.k_2 owner = this.owner;
        PlayerHandle player = this.player;
        TrackGroupData tracks = this.tracks;
        androidx.media3.ui.c_2.j selection = this.selection;
        // The owner is null-checked before the player is used, so a null owner throws
        // NullPointerException even when command 29 is unavailable.
        owner.getClass();
        // If command 29 is unavailable nothing is applied and the popup stays open.
        if (player.isCommandAvailable(29)) {
            // The override pairs the stored track group with the selection's b value after a
            // static conversion, and every other parameter is kept from the player's current set.
            player.setSelectionParameters(player.getSelectionParameters().buildUpon()
                    .setOverride(new SelectionOverride(tracks, com.google.common.collect.y_2.B(selection.b)))
                    .enableTrackType(selection.a.b.c).build());
            owner.e(selection.c);
            owner.this$0.k.dismiss();
        }
    }
}
