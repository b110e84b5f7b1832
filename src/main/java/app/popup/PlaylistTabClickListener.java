/*
 * Click handler for a PlaylistPopup tab that moves the popup's view pager to its first page. A
 * click within 800 ms of the Long tag time on the watched view is ignored; a missing tag counts as
 * 0.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import com.obrenia.music.databinding.PopPlaylistBinding;

import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class PlaylistTabClickListener implements View.OnClickListener {
    public final View $view;
    public final PlaylistPopup popup;

    public PlaylistTabClickListener(TextView textView, PlaylistPopup playlistPopup) {
        this.$view = textView;
        this.popup = playlistPopup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.$view.getTag();
        Long l = null;
        if (tag instanceof Long) {
            l = (Long) tag;
        }
        long lastMillis = currentTimeMillis - (l != null ? l.longValue() : 0L);
        if (lastMillis <= 800L) {
            return;
        }
        ClickDebouncer.tagClickTime(currentTimeMillis, this.$view, view, "it");
        // The pager is reached through the popup's binding. If the binding is not yet set, this
        // throws an uninitialized-property error instead of skipping the page change.
        PopPlaylistBinding popPlaylistBinding = this.popup.binding;
        if (popPlaylistBinding != null) {
            popPlaylistBinding.viewpager.setCurrentItem(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
