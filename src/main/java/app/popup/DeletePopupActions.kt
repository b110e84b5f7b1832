package app.popup

import androidx.lifecycle.withStarted
import app.ui.actions.SuspendUI0
import com.beatmusicplayer.app.R
import kotlin.coroutines.Continuation

// DeletePopup's text setters, launched in the popup's scope before it is shown: each waits until
// the popup is shown (its binding exists), then sets its text.

/** `deleteByKey(text)`: the confirm button's text. */
class DeleteByKeyAction(private val popup: DeletePopup, private val text: String, c: Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = popup.lifecycle.withStarted { popup.binding.tvDelete.text = text }
}

/** `renameItem(text)`: the message. */
class RenameItemAction(private val popup: DeletePopup, private val text: String, c: Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = popup.lifecycle.withStarted { popup.binding.content.text = text }
}

/** `selectIndex(count)`: the title, as the number of songs concerned ("3 songs"). */
class SelectIndexAction(private val popup: DeletePopup, private val count: Int, c: Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = popup.lifecycle.withStarted {
        popup.binding.title.text = popup.context.getString(R.string.d_songs, count)
    }
}

/** `setTitle(text)`: the title. */
class SetTitleAction(private val popup: DeletePopup, private val text: String, c: Continuation<*>?) : SuspendUI0 {
    override suspend fun invoke() = popup.lifecycle.withStarted { popup.binding.title.text = text }
}
