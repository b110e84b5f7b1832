/*
 * Handles a click on the lyrics tab of the playlist popup. After the 800 ms check, it moves the
 * popup's pager to page 1, the index that PlaylistPageChangeListener styles as the lyrics tab.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import com.obrenia.music.databinding.PopPlaylistBinding;
import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class PlaylistLyricsTabClickListener implements View.OnClickListener {

    public final View target;
    public final PlaylistPopup popup;


    public PlaylistLyricsTabClickListener(TextView textView, PlaylistPopup playlistPopup) {
        this.target = textView;
        this.popup = playlistPopup;
    }

    @Override
    public final void onClick(View view) {
        // The debounce works as in the other popup listeners: the tag is read as the last accepted
        // time, and a missing tag counts as 0.
        long currentTimeMillis = System.currentTimeMillis();
        Object objTag = this.target.getTag();
        // Ignore clicks that come within 800 ms of the previous one
        if (currentTimeMillis - (objTag instanceof Long ? (Long) objTag : 0L) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.target, view, "it");
            // The popup's binding must already be set. If it is still null, this throws instead of
            // switching pages.
            PopPlaylistBinding popPlaylistBinding = this.popup.binding;
            Object obj = null;
            if (popPlaylistBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                obj = popPlaylistBinding;
            }
            ((PopPlaylistBinding) obj).viewpager.setCurrentItem(1);
        }
    }
}
