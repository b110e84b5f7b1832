package app.popup

import adapter.BindingAdapterSetup
import android.widget.Toast
import app.player.PopUtil
import com.beatmusicplayer.app.R

fun SavePlaylistLikeToast(holder: BindingAdapterSetup.BindingHolder, popup: SavePlaylistPopup) {
    Toast.makeText(holder.context, holder.context.getString(R.string.saved_to_my_liked), Toast.LENGTH_SHORT)
        .show()
    popup.block()
    popup.dismiss()
    PopUtil.maybeRequestNotifications()
}
