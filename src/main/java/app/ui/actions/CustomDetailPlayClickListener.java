/*
 * Debounced handler that shows the CustomDetailActivity's DeletePopup when any songs are selected,
 * with back-press dismissal turned off.
 */
package app.ui.actions;

import android.view.View;

import com.hjq.shape.view.ShapeView;
import com.obrenia.music.ui.activity.CustomDetailActivity;

import app.popup.DeletePopup;
import com.lxj.xpopup.core.PopupInfo;
import ads.ClickDebouncer;

public final class CustomDetailPlayClickListener implements View.OnClickListener {
    public final View view;
    public final CustomDetailActivity activity;
    public CustomDetailPlayClickListener(ShapeView shapeView, CustomDetailActivity customDetailActivity) {
        this.view = shapeView;
        this.activity = customDetailActivity;
    }
    @Override
    public final void onClick(View view2) {
        long currentTimeMillis = System.currentTimeMillis();
        Object tag = this.view.getTag();
        Long l = tag instanceof Long ? (Long) tag : null;
        if (currentTimeMillis - (l == null ? 0 : l.longValue()) > 800) {
            ClickDebouncer.tagClickTime(currentTimeMillis, this.view, view2, "it");
            // With no selected songs the tap does nothing.
            if (!this.activity.selectedSongs.isEmpty()) {
                PopupInfo config = new PopupInfo();
                config.isDismissOnBackPressed = Boolean.FALSE;
                DeletePopup popup = this.activity.getSongAdapter();
                // The popup receives the number of selected songs; for example, three selected
                // songs pass 3.
                popup.selectIndex(this.activity.selectedSongs.size());
                // Each accepted tap replaces the popup's PopupInfo with a fresh one before showing
                // it.
                popup.popupInfo = config;
                popup.show();
            }
        }
    }
}
