/*
 * Handles a tap on the menu's artist row. After an 800 ms debounce kept in the row view's tag, it
 * opens the artist detail screen for the dialog's song, passing the artist id as the "artistId"
 * extra, and then closes the menu.
 */
package app.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.obrenia.music.ui.activity.ArtistDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import ads.ClickDebouncer;

public final class ArtistClickListener implements View.OnClickListener {

    public final View view;
    public final PopMoreDialog dialog;

    public ArtistClickListener(LinearLayout linearLayout, PopMoreDialog popMoreDialog) {
        this.view = linearLayout;
        this.dialog = popMoreDialog;
    }

    @Override
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long lastClickTime;
        // A missing or non-Long tag counts as 0, so a first tap passes. If the last tap was at
        // 1000 ms, a tap at 1700 is dropped because 700 is not above 800, and a tap at 1801 goes
        // through.
        if (tag instanceof Long) {
            lastClickTime = (Long) tag;
        } else {
            lastClickTime = null;
        }
        // Ignore clicks within 800 ms of the previous one
        if (currentTimeMillis - (lastClickTime != null ? lastClickTime.longValue() : 0L) > 800L) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, it, "it");
            Context context = this.dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Intent intent = new Intent(context, ArtistDetailActivity.class);
            intent.putExtra("artistId", this.dialog.getSongEntity().getArtistId());
            context.startActivity(intent);
            this.dialog.dismiss();
        }
    }
}
