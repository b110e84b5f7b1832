/*
 * Shows a toast naming the playlist, runs the popup's block callback, dismisses the popup, then
 * calls PopUtil.maybeRequestNotifications.
 */
package app.popup

import android.widget.Toast
import app.player.PopUtil
import com.beatmusicplayer.app.R
import com.obrenia.music.data.bean.CustomAlbum
import com.drake.brv.BindingAdapter

fun SavePlaylistSongAddToast(holder: BindingAdapter.BindingViewHolder, album: CustomAlbum, popup: SavePlaylistPopup) {
    // The album's title fills the string's placeholder.
    Toast.makeText(holder.context, holder.context.getString(R.string.saved_to_, album.title), Toast.LENGTH_SHORT)
        .show()
    popup.block()
    popup.dismiss()
    PopUtil.maybeRequestNotifications()
}
