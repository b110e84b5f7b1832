/*
 * Click handler for a row in SavePlaylistPopup's list. The boxed Function2 entry unboxes the
 * position and forwards to the typed invoke, which starts SavePlaylistLikeAdd with the clicked
 * view holder.
 */
package app.popup;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import ads.binder.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadSongAction extends Lambda<Unit> implements Function2<BindingViewHolder, Integer, Unit> {
    public final SavePlaylistPopup $download;

    public DownloadSongAction(SavePlaylistPopup savePlaylistPopup) {
        super(2);
        this.$download = savePlaylistPopup;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(BindingViewHolder current, Integer num) {
        invoke(current, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BindingViewHolder $this$onClick, int position) {
        // The holder must be non-null. The position argument is not used here, so the coroutine
        // identifies the row only through the holder.
        Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
        SavePlaylistPopup savePlaylistPopup = this.$download;
        // Work runs on the io dispatcher, scoped to the popup, with the clicked holder.
        CoroutineLauncher.launch(savePlaylistPopup, Dispatchers.getIO(), new SavePlaylistLikeAdd($this$onClick, savePlaylistPopup, null));
    }
}
