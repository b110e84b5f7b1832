/*
 * Click callback for rows of the save-playlist list. It returns at once and leaves all the work to
 * the SavePlaylistSongAdd coroutine body, which gets the tapped holder and the popup.
 */
package app.popup;

import ads.binder.CoroutineLauncher;
import com.drake.brv.BindingAdapter;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Saves to the tapped playlist by launching SavePlaylistSongAdd on the io dispatcher.
 */
public final class SavePlaylistClickHandler extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final SavePlaylistPopup popup;

    public SavePlaylistClickHandler(SavePlaylistPopup savePlaylistPopup) {
        super(2);
        this.popup = savePlaylistPopup;
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer i) {
        SavePlaylistPopup popup = this.popup;
        // The popup goes both to CoroutineLauncher.launch and into SavePlaylistSongAdd, and the
        // work runs on the IO dispatcher, away from the main thread.
        CoroutineLauncher.launch(popup, Dispatchers.getIO(), new SavePlaylistSongAdd(bindingHolder, popup, null));
        return Unit.INSTANCE;
    }
}
