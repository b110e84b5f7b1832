/*
 * Shows the saved-to-liked toast, runs the popup's block callback, closes the popup, then calls
 * PopUtil.maybeRequestNotifications.
 */
package app.popup

import android.widget.Toast
import app.player.PopUtil
import com.beatmusicplayer.app.R
import com.drake.brv.BindingAdapter

fun SavePlaylistLikeToast(holder: BindingAdapter.BindingViewHolder, popup: SavePlaylistPopup) {
    Toast.makeText(holder.context, holder.context.getString(R.string.saved_to_my_liked), Toast.LENGTH_SHORT)
        .show()
    popup.block()
    popup.dismiss()
    PopUtil.maybeRequestNotifications()
}
